/*
 * Maps an integer type code to a configured comment API: 1 gives the recommendation API built from
 * CommentStaticState.dataSource, 2 the comment API from userId, and 3 the group API from targetId.
 * Any other code returns null.
 */
package com.yy.android.yymusic.commentsdk.core.api;

import com.yy.android.yymusic.commentsdk.ui.widget.CommentStaticState;

public final class CommentApiFactory {
    public static CommentApi create(int type) {
        BaseCommentApi commentApi = null;
        switch (type) {
            case 1:
                commentApi = new RecommendApiImpl(CommentStaticState.dataSource);
                break;
            case 2:
                commentApi = new CommentApiImpl(CommentStaticState.userId);
                break;
            case 3:
                commentApi = new GroupCommentApiImpl(CommentStaticState.targetId);
                break;
        }
        return commentApi;
    }
}
