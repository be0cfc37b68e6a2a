/*
 * Contract for the host of a comment view. The host supplies the user and target ids and an
 * optional custom header, is told of item clicks and progress states, and receives the outcome of
 * add, delete and report actions.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.commentlist.CommentItemBase;

public interface CommentHost {

    public String getUserId();

    public String getTargetId();

    public CommentItemBase getCustomHeader();

    public void onClickItem(CommentItem ci);

    public void showSendingData();

    public void showDeletingData();

    public boolean showLoadingData();

    public boolean showCommentBar();

    /**
     * CommentActionHandler treats false as thumbs disabled.
     */
    public boolean prepareEnvResult();

    public void onCommentReportCallback(String commentId, String reason);

    public void onAddCommentCallback(boolean success, String replyToId);

    public void onDeleteCommentCallback(boolean success, String targetId);

    public void hideProgress();
}
