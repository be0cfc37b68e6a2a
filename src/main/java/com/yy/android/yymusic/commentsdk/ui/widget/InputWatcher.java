/*
 * Keeps the send button in step with the comment input and warns once the text reaches the bar's
 * length cap.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.yy.android.yymusic.commentsdk.R;

final class InputWatcher implements TextWatcher {
    final QuickCommentBar bar;

    InputWatcher(QuickCommentBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int len = editable.length();
        // Enabled whenever there is at least one character, even if every character is whitespace.
        bar.sendButton.setEnabled(len > 0);
        // The bar's LengthFilter stops input at maxTextCount, so >= shows the toast exactly when
        // the text sits at the cap, e.g. at 140 characters with the default.
        if (editable != null && editable.length() >= bar.maxTextCount) {
            Toast.makeText(bar.getContext(), R.string.comment_text_overflow, Toast.LENGTH_SHORT).show();
        }
    }
}
