/*
 * Receives the comment menu choice. Delete and report share one menu row.
 */
package com.yy.android.yymusic.commentsdk.ui.dialog;

public interface CommentMenuCallback {
	public void onReply();
	public void onDelete();
	public void onCopy();
	public void onReport();
}
