/*
 * Passes the comment list's actions on to the owning CommentView: a tap on a comment, a thumb
 * toggle, and the question of whether thumbs are currently allowed.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentActionListener;

final class CommentActionHandler implements CommentActionListener {

    final CommentView view;

    CommentActionHandler(CommentView view) {
        this.view = view;
    }

    @Override
    public final void onCommentClicked(CommentItem commentItem) {
        // A tap on a comment is handed to onItemClick with that item.
        view.onItemClick(commentItem);
    }

    @Override
    public final void onThumbToggled(CommentItem commentItem, boolean isUpAction) {
        view.setThumbUp(commentItem, isUpAction);
    }

    @Override
    public final boolean isThumbEnabled() {
        // With no host callback registered, thumbs are allowed; otherwise the host's
        // prepareEnvResult decides.
        return view.callback != null ? view.callback.prepareEnvResult() : true;
    }

}
