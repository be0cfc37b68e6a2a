/*
 * Confirmation dialog for clearing the cache: a title from a string resource plus sure and cancel
 * buttons. Each button is bound to its own listener object, built with this dialog. The callback
 * passed to setListener sits in a package-private field and is not called anywhere in this class.
 * onCreateDialog removes the title bar and makes the window background transparent.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;
import com.yy.ent.whistle.mobile.widget.dialog.callback.ClearCacheCallback;

public class ClearCacheDialog extends FixDialogFragment {
	ClearCacheCallback listener;
	private View sureButton;
	private View cancelButton;
	private TextView titleView;

	/**
	 * The callback is held only in this field and not in the arguments bundle, so it must be set
	 * again on any new instance of the fragment.
	 */
	public final void setListener(ClearCacheCallback listener) {
		this.listener = listener;
	}

	/**
	 * Takes no arguments and sets none; the title and buttons come entirely from the layout and
	 * resources.
	 */
	public static ClearCacheDialog newInstance() {
		return new ClearCacheDialog();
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
		View v = inflater.inflate(R.layout.dialog_clear_cache, container, false);
		titleView = (TextView) v.findViewById(R.id.dialog_title);
		titleView.setText(getResources().getString(
				R.string.dialog_title_clear_cache));
		sureButton = (View) v.findViewById(R.id.sure);
		sureButton.setOnClickListener(new ClearCacheConfirmListener(this));
		cancelButton = (View) v.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new ClearCacheCancelListener(this));
		return v;
	}

}
