/*
 * Single-choice list whose rows each show a title and a details line. newInstance packs a title
 * string resource id, the items and the starting row into the arguments, and onCreateView reads
 * them back. onCreateView inflates one row per item, tags each row with its position and marks the
 * starting row as selected. onClick reads the tapped row's tag, re-marks the selection across all
 * rows and reports the index to the listener. The dialog stays open after a choice.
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
import com.yy.ent.whistle.mobile.widget.dialog.model.DialogDetailsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsListDialog extends FixDialogFragment implements
		OnClickListener {
	private OnIndexSelectedListener listener;
	private ArrayList<DialogDetailsInfo> items;
	private TextView titleView;
	/**
	 * -1 means no row is selected. Any value outside 0..size-1 leaves every row unselected.
	 */
	private int selectedRow = -1;
	private LinearLayout listLayout;

	/**
	 * items is cast to Serializable here and back to ArrayList in onCreateView. The list passed in
	 * must therefore be a Serializable ArrayList, or a ClassCastException is thrown.
	 */
	public static DetailsListDialog newInstance(int selectedRow,
			List<DialogDetailsInfo> items) {
		DetailsListDialog f = new DetailsListDialog();
		Bundle args = new Bundle();
		args.putInt("TITLE_KEY",
				R.string.dialog_title_choose_download_dir);
		args.putSerializable("DATA_SOURCE_KEY",
				(Serializable) items);
		args.putInt("SELECTED_ROW_KEY", selectedRow);
		f.setArguments(args);

		return f;
	}

	public final void setListener(OnIndexSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// The tag holds the row position that onCreateView set, so it doubles as the index into
		// items.
		selectedRow = Integer.parseInt(view.getTag().toString());
		int index = selectedRow;

		ViewGroup rootView = listLayout;
		int count = rootView.getChildCount();
		// Compares each row's tag to the clicked index. With three rows and a click on row 2, rows
		// 0 and 1 are cleared and row 2 is selected.
		for (int i = 0; i < count; i++) {
			View v = rootView.getChildAt(i);
			v.setSelected(Integer.parseInt(v.getTag().toString()) == index);
		}
		if (listener != null) {
			listener.onIndexSelected(selectedRow);
		}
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
		View v = inflater.inflate(R.layout.dialog_choose_music_quality,
				container, false);
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		listLayout = (LinearLayout) v.findViewById(R.id.wrapper_layout);
		// setText(int) treats the value as a string resource id; newInstance always stores the
		// download-directory title.
		titleView.setText(getArguments().getInt("TITLE_KEY"));
		selectedRow = getArguments().getInt("SELECTED_ROW_KEY");
		items = (ArrayList<DialogDetailsInfo>) getArguments().getSerializable(
				"DATA_SOURCE_KEY");
		LayoutInflater inflater_view = LayoutInflater.from(getActivity());

		// A null list leaves the wrapper layout empty and returns the frame without rows.
		if (items != null) {
			int count = items.size();
			for (int i = 0; i < count; i++) {
				// Inflated without a parent, so the row is attached only by the addView call at
				// the end of this iteration.
				View content_view = inflater_view.inflate(
						R.layout.dialog_choose_download_dir_item, null);
				content_view.setTag(i);
				content_view.setOnClickListener(this);
				TextView dialog_title = (TextView) content_view
						.findViewById(R.id.title);
				TextView dialog_details = (TextView) content_view
						.findViewById(R.id.details);
				dialog_title.setText(items.get(i).getTitle());
				dialog_details.setText(items.get(i).getDetails());
				// Restores the starting selection from the arguments; the index passed to
				// newInstance must match the item order.
				content_view.setSelected(i == selectedRow);
				listLayout.addView(content_view);
			}
		}
		return v;
	}

}
