/*
 * Confirming an OK/cancel prompt deletes the comment whose id was captured at construction. The
 * view.listener value is read at the moment of confirmation.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import com.yy.android.yymusic.commentsdk.ui.dialog.OkCancelCallback;

final class ReplyDialogListener implements OkCancelCallback {
    final String commentId;
    final CommentView view;

    ReplyDialogListener(CommentView view, String commentId) {
        this.view = view;
        this.commentId = commentId;
    }

    @Override
    public final void onConfirm() {
        view.deleteComment(commentId, view.listener.getValue());
    }
}
