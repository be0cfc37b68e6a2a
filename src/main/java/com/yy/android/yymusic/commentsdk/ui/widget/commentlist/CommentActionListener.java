package com.yy.android.yymusic.commentsdk.ui.widget.commentlist;

import com.yy.android.yymusic.commentsdk.core.model.CommentItem;

/**
 * comment action listener
 */
public interface CommentActionListener
{
    /**
     * comment is clicked
     */
    void onCommentClicked(CommentItem comment);

    /**
     * on thumb up/down
     */
    void onThumbToggled(CommentItem comment, boolean up);

    /**
     * whether thumb up/down is enabled
     */
    boolean isThumbEnabled();
}
