/*
 * Shows a title-less confirmation dialog with a transparent window background and two buttons from
 * the dialog_ok_cancel layout. The sure button gets a SureClickListener and the cancel button a
 * CancelClickListener; each holds this fragment. Cancel only dismisses. Only newInstance sets the
 * callback, and it is not saved with the fragment state.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.ent.whistle.mobile.ui.widget.dialog.FixDialogFragment;

public class DialogFragmentOkCancel extends FixDialogFragment {

	private View sureButton;

	private View cancelButton;

	/**
	 * Read directly by the button listeners. It is null when the fragment is created any way other
	 * than through newInstance.
	 */
	OkCancelCallback callback;

	public static DialogFragmentOkCancel newInstance(OkCancelCallback callback) {
		DialogFragmentOkCancel fragment = new DialogFragmentOkCancel();
		fragment.callback = callback;
		return fragment;
	}

	/**
	 * One restored after the screen turned no longer holds its callback, so it closes.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			dismissAllowingStateLoss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity(), getTheme());
		// A window feature must be requested before content is set, which is why the title is
		// removed while the dialog is built.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_ok_cancel, container, false);

		sureButton = v.findViewById(R.id.sure);
		// Only the sure button's listener is handed a fragment that holds the callback worth
		// acting on; cancel ignores it.
		sureButton.setOnClickListener(new SureClickListener(this));

		cancelButton = v.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));

		return v;
	}
}
