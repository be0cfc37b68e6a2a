/*
 * Points reads, deletes and sends at the recommendation endpoints in UriProvider.INSTANCE, while
 * likes still use the comment favor endpoint. Unlike CommentApiImpl and GroupCommentApiImpl, it
 * supplies a per-user like endpoint, so thumbUpByUser actually sends its request here.
 */
package com.yy.android.yymusic.commentsdk.core.api;

import com.yy.android.yymusic.commentsdk.core.UriProvider;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

public final class RecommendApiImpl extends BaseCommentApi {
    /**
     * The factory passes CommentStaticState.dataSource, which then goes out as "appid" on each
     * request.
     */
    public RecommendApiImpl(String appId) {
        this.appId = appId;
    }

    @Override
    protected final String getRequestUri() {
        return UriProvider.INSTANCE.reqRecommendUri;
    }

    @Override
    protected final String getDeleteUri() {
        return UriProvider.INSTANCE.delRecommendUri;
    }

    @Override
    protected final String getSendUri() {
        return UriProvider.INSTANCE.sendRecommendUri;
    }

    @Override
    protected final String getFavorUri() {
        // Same favor endpoint as the comment configurations, so likes on recommendations and on
        // comments share one server call.
        return UriProvider.INSTANCE.favorCommentsUri;
    }

    @Override
    protected final String getCommentFavorsUri() {
        // Supplying this endpoint makes thumbUpByUser send its request instead of returning null
        // at once.
        return UriProvider.INSTANCE.commentFavorsUri;
    }

    @Override
    protected final RequestParams newCommentParams() {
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
        // sendRecommend adds content, targetId and token to this set; sendComment also adds
        // replyToId.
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
