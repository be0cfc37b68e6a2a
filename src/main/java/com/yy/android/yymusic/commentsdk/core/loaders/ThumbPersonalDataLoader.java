package com.yy.android.yymusic.commentsdk.core.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.UserThumbUpResult;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.commentsdk.core.api.CommentApiFactory;
import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Thumb-up counts of the targets and which of them the user thumbed up; null when the API has no
 * per-user query or the request fails.
 */
public class ThumbPersonalDataLoader extends BaseAsyncLoader<LoaderResult<UserThumbUpVo>> {

    private final String userId;
    private final String[] targetIds;
    private final int type;

    public ThumbPersonalDataLoader(Context context, String userId, String[] targetIds, int type) {
        super(context);
        this.userId = userId;
        this.targetIds = targetIds;
        this.type = type;
    }

    @Override
    public LoaderResult<UserThumbUpVo> loadInBackground() {
        UserThumbUpResult result = CommentApiFactory.create(type).thumbUpByUser(targetIds, userId);
        UserThumbUpVo vo = (result != null && result.isSuccess()) ? result.getData() : null;
        return new LoaderResult<UserThumbUpVo>(vo);
    }
}
