/*
 * One-method callback given to DialogFragmentOkCancel through newInstance.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

public interface OkCancelCallback {
	public void onConfirm();
}
