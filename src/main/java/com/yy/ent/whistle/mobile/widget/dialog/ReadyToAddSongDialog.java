/*
 * Confirmation dialog shown before adding songs, with a title from a string resource plus sure and
 * cancel buttons. Each button is bound to its own listener object, built with this dialog. The
 * SongAddListener field is package-private and is not assigned in this class. onAttach and
 * onCreate only call through to the superclass.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class ReadyToAddSongDialog extends FixDialogFragment {

	View sureButton;
	View cancelButton;
	private TextView titleView;

	SongAddListener listener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Removes the title bar and clears the background, so only the inflated dialog_add_songs
	 * layout shows.
	 */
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
		View v = inflater.inflate(R.layout.dialog_add_songs, container, false);
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		titleView.setText(getResources().getString(
				R.string.dialog_title_add_songs));
		sureButton = (View) v.findViewById(R.id.sure);
		// The listener object is given this dialog, so it can reach the package-private fields.
		sureButton.setOnClickListener(new ReadyToAddSongClickListener(this));
		cancelButton = (View) v.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new ReadyToAddSongCloseListener(this));

		return v;
	}

}
