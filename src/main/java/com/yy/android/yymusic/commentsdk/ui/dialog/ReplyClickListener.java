/*
 * Passes a tap on the reply row to the menu's callback, if one was set, and closes the menu either
 * way.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener {

	final DialogFragmentCommentMenu target;

	ReplyClickListener(DialogFragmentCommentMenu target) {
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		if (target.menuCallback != null) {
			target.menuCallback.onReply();
		}

		target.dismiss();
	}
}
