/*
 * Date picker placed in a custom frame. onCreateView builds a platform DatePickerDialog set to
 * today's date, takes its DatePicker view and puts it in the frame's date_picker container; the
 * platform dialog itself is never shown. The title comes from a string resource, and each button
 * is bound to its own listener object built with this dialog. onDateSet and onClick have empty
 * bodies, although this fragment is passed as the DatePickerDialog's callback.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

import java.util.Calendar;

public class MyDatePickerDialog extends FixDialogFragment implements
		OnDateSetListener, OnClickListener {

	View sureButton;
	View cancelButton;
	private TextView titleView;
	private LinearLayout pickerContainer;
	private int index = 0;

	@Override
	public void onDateSet(DatePicker arg0, int arg1, int arg2, int arg3) {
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
		// Calendar.MONTH is zero-based, so January is 0, the form DatePickerDialog expects.
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
				year, month, day);
		DatePicker mDatePicker = dialog.getDatePicker();

		View contentView = inflater.inflate(R.layout.dialog_date_picker,
				container, false);
		pickerContainer = (LinearLayout) contentView
				.findViewById(R.id.date_picker);
		// Only the DatePicker view is reused, placed inside this fragment's own frame.
		pickerContainer.addView(mDatePicker);

		titleView = (TextView) contentView.findViewById(R.id.dialog_title);
		titleView.setText(getResources().getString(R.string.dialog_title_choose));
		sureButton = (View) contentView.findViewById(R.id.sure);
		// The sure button gets a DatePickerCancelListener and the cancel button a
		// DatePickerCloseListener, each built with this dialog.
		sureButton.setOnClickListener(new DatePickerCancelListener(this));
		cancelButton = (View) contentView.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new DatePickerCloseListener(this));

		return contentView;
	}

	@Override
	public void onClick(View v) {
	}
}
