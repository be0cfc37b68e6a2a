/*
 * Passes a tap on the report row to the menu's callback, if one was set, and closes the menu
 * either way.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.view.View;

final class ReportClickListener implements View.OnClickListener {

	final DialogFragmentCommentMenu target;

	ReportClickListener(DialogFragmentCommentMenu target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		if (target.menuCallback != null) {
			target.menuCallback.onReport();
		}

		target.dismiss();
	}
}
