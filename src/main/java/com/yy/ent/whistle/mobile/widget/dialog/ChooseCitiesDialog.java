/*
 * Builds a two-wheel province-and-city picker inside a shared dialog frame that has a title and
 * two buttons. onCreateView inflates the wheel layout and gives the province wheel a changing
 * listener and a scrolling listener, both built with the city wheel. It then selects a starting
 * province and nests the wheels in the frame's date_picker container. updateCities refills the
 * city wheel from one row of cityData. cityData rows line up with provinceData entries by
 * position, so the two arrays must keep the same order and count. onCreateDialog removes the title
 * bar and clears the window background, so the inflated frame is all that shows.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;
import com.yy.ent.whistle.mobile.ui.widget.wheelview.WheelView;
import com.yy.ent.whistle.mobile.ui.widget.wheelview.adapters.ArrayWheelAdapter;

public class ChooseCitiesDialog extends FixDialogFragment implements OnClickListener {
	View sureButton;
	View cancelButton;
	private View pickerView;
	private int pendingIndex = 0;
	boolean pickerReady = false;

	/**
	 * Row i holds the cities for provinceData[i]: four rows for four provinces. Adding a province
	 * means adding its row at the same position, or an index from the province wheel may point
	 * past the end.
	 */
	final String[][] cityData = { { "北京市", "天津市", "上海市", "重庆市" }, { "香港", "澳门" },
			{ "邯郸市", "邢台市", "保定市", "张家口市" },
			{ "长治市", "晋城市", "宿州市", "晋中市", "运城市", "祁州市", "临汾市", "吕梁市" } };
	String[] provinceData = { "直辖市", "特别行政区", "河北省", "山西省" };

	// Fills the city wheel with the cities of the given province and centres the selection.
	void updateCities(WheelView city, String[][] cities, int index) {
		// index must be a valid row of cities, or the array access throws
		// ArrayIndexOutOfBoundsException before the adapter is built.
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(getActivity(),
				cities[index]);
		adapter.prepare();
		city.setViewAdapter(adapter);
		// Selects the middle city by integer division. With 8 cities, 8 / 2 = 4 picks the fifth
		// entry; with 2 cities, 2 / 2 = 1 picks the second.
		city.setCurrentItem(cities[index].length / 2);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstance) {
		Dialog dialog = super.onCreateDialog(savedInstance);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent because it is attached to the frame later, in the addView call
		// below.
		pickerView = inflater.inflate(R.layout.cities, null);
		final WheelView province = (WheelView) pickerView
				.findViewById(R.id.province);
		province.setVisibleItems(3);
		province.setViewAdapter(new ProvinceWheelAdapter(this, getActivity()));

		final WheelView city = (WheelView) pickerView.findViewById(R.id.city);
		city.setVisibleItems(5);
		ChooseCitiesWheelListener chooseCitiesWheelListener = new ChooseCitiesWheelListener(
				this, city);
		province.addChangingListener(chooseCitiesWheelListener);
		ChooseCitiesScrollListener chooseCitiesScrollListener = new ChooseCitiesScrollListener(
				this, city, province);
		province.addScrollingListener(chooseCitiesScrollListener);

		// Starts on the second province entry; the listeners are already attached when this
		// selection is made.
		province.setCurrentItem(1);

		View contentView = inflater.inflate(R.layout.dialog_date_picker,
				container, false);
		LinearLayout datePickerView = (LinearLayout) contentView
				.findViewById(R.id.date_picker);
		// The wheel layout reuses the container that the date picker dialog also fills, so both
		// pickers share one frame.
		datePickerView.addView(pickerView);

		TextView dialog_title = (TextView) contentView
				.findViewById(R.id.dialog_title);
		dialog_title.setText(getResources().getString(
				R.string.dialog_title_choose_city));
		sureButton = (View) contentView.findViewById(R.id.sure);
		sureButton.setOnClickListener(new ChooseCitiesCancelListener(this));

		cancelButton = (View) contentView.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new ChooseCitiesCloseListener(this));

		return contentView;
	}

	/**
	 * Left empty; the two buttons are given their own listener objects instead of this fragment.
	 */
	@Override
	public void onClick(View view) {
	}

}
