/*
 * Receives the bar's text and reply target, empty for plain comments.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

public interface SendCallback {
    public void onSend(String content, String replyTarget);
}
