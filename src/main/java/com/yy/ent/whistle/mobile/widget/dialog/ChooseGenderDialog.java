/*
 * Shows a two-option gender chooser. onCreateView reads the "gender" int from the fragment
 * arguments, so the dialog must be created with an arguments bundle. It tags the two buttons 0 and
 * 1 and marks the button matching the stored value as selected. onClick reads a button's tag back
 * to move the selection and dismiss the dialog, but only when listener is set.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class ChooseGenderDialog extends FixDialogFragment implements
		OnClickListener {

	DialogCallback listener;
	private TextView titleView;
	private View maleButton;
	private View femaleButton;
	/**
	 * 0 selects the button tagged 0; any other value, not only 1, selects the other button.
	 */
	private int gender = 0;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		View v = inflater
				.inflate(R.layout.dialog_choose_gender, container, false);

		maleButton = (View) v.findViewById(R.id.male);
		maleButton.setTag(0);
		maleButton.setOnClickListener(this);

		femaleButton = (View) v.findViewById(R.id.female);
		femaleButton.setTag(1);
		femaleButton.setOnClickListener(this);

		// Bundle.getInt returns 0 when the key is absent, so a missing "gender" selects the first
		// button. Null arguments would throw instead.
		gender = getArguments().getInt("gender");

		if (gender == 0) {
			maleButton.setSelected(true);
			femaleButton.setSelected(false);
		} else {
			maleButton.setSelected(false);
			femaleButton.setSelected(true);
		}

		titleView = (TextView) v.findViewById(R.id.dialog_title);
		titleView.setText(getResources().getString(R.string.dialog_title_choose));
		return v;
	}

	@Override
	public void onClick(View view) {
		// With no listener set, a click changes nothing and the dialog stays open.
		if (listener != null) {
			// The tags were stored as Integer, so toString followed by parseInt recovers 0 or 1.
			// Any other tag matches neither branch.
			if (Integer.parseInt(view.getTag().toString()) == 0) {
				maleButton.setSelected(true);
				femaleButton.setSelected(false);
				dismiss();
			} else if (Integer.parseInt(view.getTag().toString()) == 1) {
				maleButton.setSelected(false);
				femaleButton.setSelected(true);
				dismiss();
			}
		}
	}
}
