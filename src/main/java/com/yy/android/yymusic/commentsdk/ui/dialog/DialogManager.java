/*
 * Singleton that keeps at most one of the comment dialogs it shows on screen. Each show call first
 * dismisses the previous dialog if that dialog is still added and not hidden. It then remembers
 * the new dialog and shows it under a fixed tag.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public enum DialogManager {

	INSTANCE;

	/**
	 * The last dialog shown. It is kept only so it can be dismissed before the next one appears.
	 */
	private DialogFragment dialogFragment;

	public final void showCommentMenu(FragmentManager fragmentManager, CommentMenuCallback callback,
			boolean isOwnComment) {
		// A dialog already closed by its own buttons is no longer added, so it is not dismissed a
		// second time.
		if ((dialogFragment != null) && dialogFragment.isAdded() && (!dialogFragment.isHidden())) {
			dialogFragment.dismiss();
		}

		dialogFragment = DialogFragmentCommentMenu.newInstance(isOwnComment, callback);
		dialogFragment.show(fragmentManager, "DialogFragmentCommentMenu");
	}
	
	public final void showOkOrCancel(FragmentManager fragmentManager, OkCancelCallback callback) {
		if ((dialogFragment != null) && dialogFragment.isAdded() && (!dialogFragment.isHidden())) {
			dialogFragment.dismiss();
		}

		dialogFragment = DialogFragmentOkCancel.newInstance(callback);
		dialogFragment.show(fragmentManager, "DialogFragmentOkCancel");
	}
}
