/*
 * Bottom action sheet with three text entries, each bound to its own listener object built with
 * this dialog. newInstance stores the caller's listener and turns on cancel-on-outside-touch. Both
 * are plain fields, not arguments, so they exist only on instances made through newInstance.
 * onCreateDialog builds a dialog with the full-screen style, makes the window full width and as
 * tall as its content, anchors it to the bottom and applies the animation style.
 */
package com.yy.ent.whistle.mobile.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class RecommendMenuDialog extends FixDialogFragment {

	RecommendMenuSelectListener listener;
	private TextView modifyView;
	private TextView deleteView;
	private TextView cancelView;
	/**
	 * Only newInstance sets this to true. A directly constructed instance keeps false, so touches
	 * outside the sheet do not cancel it.
	 */
	private boolean cancelableOnTouchOutside;

	public static RecommendMenuDialog newInstance(
			RecommendMenuSelectListener listener) {
		RecommendMenuDialog dialog = new RecommendMenuDialog();
		dialog.listener = listener;
		dialog.cancelableOnTouchOutside = true;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstance) {
		final Dialog dialog = new Dialog(getActivity(),
				R.style.Dialog_Fullscreen);
		// Read when the dialog is created, so it must already be set by then, as newInstance does.
		dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
		final Window window = dialog.getWindow();
		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setGravity(Gravity.BOTTOM);
		// The changed width and height take effect only once the attributes are written back with
		// setAttributes.
		window.setAttributes(lp);
		window.setWindowAnimations(R.style.DialogAnimation);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.actionsheet_item_layout,
				container, false);
		modifyView = (TextView) contentView.findViewById(R.id.modify_recommend);
		modifyView.setOnClickListener(new RecommendMenuFirstListener(this));
		deleteView = (TextView) contentView.findViewById(R.id.delete_recommend);
		deleteView.setOnClickListener(new RecommendMenuSecondListener(this));
		cancelView = (TextView) contentView.findViewById(R.id.cancel);
		cancelView.setOnClickListener(new RecommendMenuNoopListener(this));
		getDialog().getWindow();
		return contentView;
	}
}
