/*
 * Uses the same comment endpoints from UriProvider.INSTANCE as CommentApiImpl, and has no per-user
 * like query. It differs only in the value sent as appid, which the factory supplies from
 * CommentStaticState.targetId.
 */
package com.yy.android.yymusic.commentsdk.core.api;

import com.yy.android.yymusic.commentsdk.core.UriProvider;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

public final class GroupCommentApiImpl extends BaseCommentApi {
    /**
     * Whatever is passed here is sent as "appid" by every parameter factory below.
     */
    public GroupCommentApiImpl(String appId) {
        this.appId = appId;
    }

    @Override
    protected final String getRequestUri() {
        return UriProvider.INSTANCE.reqCommentUri;
    }

    @Override
    protected final String getDeleteUri() {
        return UriProvider.INSTANCE.delCommentUri;
    }

    @Override
    protected final String getSendUri() {
        return UriProvider.INSTANCE.sendCommentUri;
    }

    @Override
    protected final String getFavorUri() {
        return UriProvider.INSTANCE.favorCommentsUri;
    }

    /**
     * Null here makes thumbUpByUser return null without any network call.
     */
    @Override
    protected final String getCommentFavorsUri() {
        //没有按用户获取赞数据的接口
        return null;
    }

    @Override
    protected final RequestParams newCommentParams() {
        // A fresh instance per call keeps keys added by one request from leaking into the next.
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        return params;
    }

    @Override
    protected final RequestParams newDeleteParams() {
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        return params;
    }

    @Override
    protected final RequestParams newSendParams() {
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        return params;
    }

    @Override
    protected final RequestParams newThumbUpParams() {
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        return params;
    }

    @Override
    protected final RequestParams newUserThumbUpParams() {
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        return params;
    }
}
