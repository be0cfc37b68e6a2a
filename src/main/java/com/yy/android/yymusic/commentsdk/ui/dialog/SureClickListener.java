package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.view.View;

/**
 * Calls OkCancelCallback.onConfirm (when a callback is set), then closes the confirmation dialog.
 */
final class SureClickListener implements View.OnClickListener {

	final DialogFragmentOkCancel target;

	SureClickListener(DialogFragmentOkCancel target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		if (target.callback != null) {
			target.callback.onConfirm();
		}
		target.dismiss();
	}
}
