/*
 * Binds one comment to the callbacks of a comment menu. Each menu choice becomes the matching
 * CommentView call, carrying that comment's id, its author nick, its content, or the whole item.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.dialog.CommentMenuCallback;

final class CommentMenuListener implements CommentMenuCallback {
    final CommentItem comment;
    final CommentView view;

    CommentMenuListener(CommentView view, CommentItem entity) {
        this.view = view;
        comment = entity;
    }

    @Override
    public final void onReply() {
        // A reply needs both values: the id becomes the reply target and the nick from getNick2
        // names the author.
        view.showReplyInput(comment.getId(), comment.getNick2());
    }

    @Override
    public final void onCopy() {
        view.copyComment(comment.getContent());
    }

    @Override
    public final void onDelete() {
        view.confirmDelete(comment.getId());
    }

    @Override
    public final void onReport() {
        view.reportComment(comment);
    }

}
