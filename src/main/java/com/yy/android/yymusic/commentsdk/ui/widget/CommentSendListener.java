/*
 * Forwards a send from the comment bar to sendComment, adding the string that
 * view.listener.getValue() returns at that moment.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

final class CommentSendListener implements SendCallback {

    final CommentView view;

    CommentSendListener(CommentView view) {
        this.view = view;
    }

    @Override
    public final void onSend(String content, String replyTarget) {
        view.sendComment(content, replyTarget, view.listener.getValue());
    }
}
