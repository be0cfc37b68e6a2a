/*
 * Abstract base that wraps a subclass's content in the shared dialog_structure layout.
 * onCreateView inflates the frame, asks createContentView for the body and adds it to the
 * content_view container. onCreateDialog removes the title bar and makes the window background
 * transparent.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public abstract class MusicCommonDialog extends FixDialogFragment {
	private TextView titleView;
	private View titleContainer;

	/**
	 * Called during onCreateView. Returning null leaves the content area empty. The returned view
	 * must not already have a parent, or addView throws IllegalStateException.
	 */
	protected abstract View createContentView();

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
		View v = inflater.inflate(R.layout.dialog_structure, container, false);
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		titleContainer = (View) v.findViewById(R.id.title_view);
		LinearLayout contentView = (LinearLayout) v
				.findViewById(R.id.content_view);
		View view = createContentView();

		// Guards against a subclass that supplies no body, since addView(null) would throw.
		if (view != null) {
			contentView.addView(view);
		}
		return v;
	}

}
