/*
 * On click, passes the bar's text and reply target to its SendCallback; it does nothing without
 * one and does not clear the input.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

    final QuickCommentBar bar;

    SendClickListener(QuickCommentBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        if (bar.commentCallback != null) {
            bar.commentCallback.onSend(bar.inputText.getText().toString(), bar.replyTarget);
        }
    }
}
