/*
 * Closes the ok/cancel dialog when tapped, without touching the dialog's callback.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final DialogFragmentOkCancel target;

	CancelClickListener(DialogFragmentOkCancel target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		target.dismiss();
	}
}
