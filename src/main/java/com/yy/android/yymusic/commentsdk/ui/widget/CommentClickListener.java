/*
 * Responds to any click on the view it is attached to by asking the CommentView to reload.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {

    final CommentView view;

    CommentClickListener(CommentView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.reload();
    }
}
