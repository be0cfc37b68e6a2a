/*
 * Takes the comment bar out of reply mode when the delete key arrives on an empty input. It
 * restores the default hint and clears the reply target.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.view.KeyEvent;
import android.view.View;

import com.yy.android.yymusic.commentsdk.R;

final class BackspaceKeyListener implements View.OnKeyListener {

    final QuickCommentBar bar;

    BackspaceKeyListener(QuickCommentBar bar) {
        this.bar = bar;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && bar.inputText.getText().length() == 0) {
            bar.inputText.setHint(R.string.comment_hint_text);
            bar.replyTarget = "";
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the key
        // itself.
        return false;
    }
}
