/*
 * Dialog for naming a new song list, with a text input capped at 40 characters, a fixed title
 * string and confirm and cancel buttons. Each button is bound to its own listener object, built
 * with this dialog. newInstance keeps the most recently created dialog in a static field.
 * clearInput touches inputView, so it only works after onCreateView has run. Unlike the other
 * dialogs here, onCreateDialog builds a plain Dialog with the fragment's theme and sets resize
 * mode, so the soft keyboard shrinks the window rather than covering the input.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.EasyClearEditText;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class CreateSongBookDialog extends FixDialogFragment {

	EasyClearEditText inputView;
	OnResultListener listener;
	private View sureButton;
	private View cancelButton;
	private TextView titleView;

	/**
	 * Replaced on every newInstance call, so it refers only to the latest dialog created that way.
	 */
	private static CreateSongBookDialog instance;

	public final void setListener(OnResultListener listener) {
		this.listener = listener;
	}

	public static CreateSongBookDialog newInstance() {
		instance = new CreateSongBookDialog();
		return instance;
	}
	
	/**
	 * inputView is null until onCreateView runs, so calling this earlier throws
	 * NullPointerException.
	 */
	public final void clearInput() {
		inputView.setText("");
	}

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
		// Builds the Dialog directly instead of calling super, passing getTheme() so the
		// fragment's style still applies.
		Dialog dialog = new Dialog(getActivity(), getTheme());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
		// With SOFT_INPUT_ADJUST_RESIZE, the window is resized when the keyboard opens, which
		// keeps the buttons below the input reachable.
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_create_songbook, container, false);
		inputView = (EasyClearEditText) v.findViewById(R.id.input);
		inputView.setShowClearTextCount(10);
		// LengthFilter drops characters past 40. Pasting 50 characters into an empty field keeps
		// the first 40.
		inputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(40) });
		inputView.setSmartIconClickListener(EasyClearEditText
				.defaultClickListener());
		sureButton = (View) v.findViewById(R.id.sure);
		sureButton.setOnClickListener(new CreateSongBookConfirmListener(this));
		cancelButton = (View) v.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new CreateSongBookCancelListener(this));
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		titleView.setText("创建新歌单");
		return v;
	}

}
