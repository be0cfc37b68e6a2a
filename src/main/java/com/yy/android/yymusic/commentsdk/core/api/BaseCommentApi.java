/*
 * Implements every CommentApi call as one synchronous HTTP request through the shared HttpClient.
 * Subclasses supply only the endpoint strings and the base parameter sets, through the abstract
 * get*Uri and new*Params hooks. Each public method follows the same order: pick the URI, ask the
 * subclass for a fresh parameter set, add the call's own fields, send the request, then unwrap the
 * typed result. A null response, or one that is not successful, comes back as null, so callers
 * must treat null as failure. Because the public methods are final, subclasses can change where
 * requests go and what base parameters they carry, but not the request flow itself.
 */
package com.yy.android.yymusic.commentsdk.core.api;

import com.yy.android.yymusic.api.result.base.ThumbUpResult;
import com.yy.android.yymusic.api.result.base.UserThumbUpResult;
import com.yy.android.yymusic.api.result.musicgroup.CommentPageResult;
import com.yy.android.yymusic.api.result.musicgroup.RecommendPageResult;
import com.yy.android.yymusic.commentsdk.core.api.response.IntegerApiResponse;
import com.yy.android.yymusic.commentsdk.core.api.response.SendCommentApiResponse;
import com.yy.android.yymusic.commentsdk.core.api.response.SendRecommendApiResponse;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.StringUtils;

import java.util.HashMap;

public abstract class BaseCommentApi implements CommentApi {
    /**
     * Assigned by the subclass constructors; the subclass parameter factories send it as "appid".
     */
    protected String appId;

    @Override
    public final ThumbUpResult thumbUp(String targetId, boolean up, String token) {
        String uri = getFavorUri();
        RequestParams params = newThumbUpParams();
        params.put("targetId", targetId);
        params.put("token", token);
        // An unlike adds cancel=1, while a like sends no cancel key at all.
        if (!up) params.put("cancel", "1");

        HttpResponse<ThumbUpResult> resp = HttpClient.getInstance().request(uri, DeviceInfo.getDeviceInfo(BasicConfig.INSTANCE.getAppContext()), params, ThumbUpResult.class, 1);

        ThumbUpResult result = null;
        // resp.result is read only on success, so an error response never reaches the caller.
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    @Override
    public final UserThumbUpResult thumbUpByUser(String[] targetId, String uids) {
        String uri = getCommentFavorsUri();
        UserThumbUpResult result = null;
        // A subclass without a per-user endpoint returns null here; no request is made, and the
        // caller gets null, the same value as a failed request.
        if (null != uri) {
            RequestParams params = newUserThumbUpParams();
            params.put("uid", uids);
            // The IDs travel as one comma-separated value, e.g. {"a","b","c"} becomes "a,b,c".
            params.put("targetIds", StringUtils.join(targetId, ","));
            HttpResponse<UserThumbUpResult> resp = HttpClient.getInstance().request(uri, DeviceInfo.getDeviceInfo(BasicConfig.INSTANCE.getAppContext()),
                    params, UserThumbUpResult.class);
            if (resp != null && resp.isSuccessful()) result = resp.result;
        }
        return result;
    }

    @Override
    public final CommentPageResult getCommentPage(String targetId, int page) {
        String uri = getRequestUri();
        RequestParams params = newCommentParams();
        // The page number is sent as a decimal string, e.g. page 2 becomes "2".
        params.put("page", String.valueOf(page));
        params.put("targetId", targetId);

        HttpResponse<CommentPageResult> resp = HttpClient.getInstance().request(uri, DeviceInfo.getDeviceInfo(BasicConfig.INSTANCE.getAppContext()), params, CommentPageResult.class);

        CommentPageResult result = null;
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    @Override
    public final IntegerApiResponse deleteComment(String id_str, String token) {
        String uri = getDeleteUri();
        RequestParams params = newDeleteParams();
        params.put("id", id_str);
        params.put("token", token);

        HttpResponse<IntegerApiResponse> resp = HttpClient.getInstance()
                .request(uri, DeviceInfo.getDeviceInfo(BasicConfig.INSTANCE.getAppContext()),
                        params, IntegerApiResponse.class, 1);

        IntegerApiResponse result = null;
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    @Override
    public final SendCommentApiResponse sendComment(String content, String targetId, String replyCmtIds, String token) {
        String uri = getSendUri();
        RequestParams params = newSendParams();
        params.put("content", content);
        params.put("targetId", targetId);
        // replyCmtIds is sent unchanged under the key replyToId.
        params.put("replyToId", replyCmtIds);
        params.put("token", token);
        // The send calls pass an empty map as the second argument, where the other calls pass
        // DeviceInfo.getDeviceInfo(...).
        HttpResponse<SendCommentApiResponse> resp = HttpClient.getInstance()
                .request(uri, new HashMap<String, String>(0), params,
                        SendCommentApiResponse.class, 1);

        SendCommentApiResponse result = null;
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    @Override
    public final SendRecommendApiResponse sendRecommend(String content, String targetId, String token) {
        String uri = getSendUri();
        // Shares getSendUri and newSendParams with sendComment, so the subclass alone decides
        // which send endpoint this reaches; unlike sendComment, it sends no replyToId key.
        RequestParams params = newSendParams();
        params.put("content", content);
        params.put("targetId", targetId);
        params.put("token", token);
        HttpResponse<SendRecommendApiResponse> resp = HttpClient.getInstance()
                .request(uri, new HashMap<String, String>(0), params,
                        SendRecommendApiResponse.class, 1);

        SendRecommendApiResponse result = null;
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    /**
     * Read endpoint used by both getCommentPage and getRecommendPage.
     */
    protected abstract String getRequestUri();

    @Override
    public final RecommendPageResult getRecommendPage(String targetId, int page) {
        // Uses the same URI and parameter hooks as getCommentPage; only the parsed result type
        // differs.
        String uri = getRequestUri();
        RequestParams params = newCommentParams();
        params.put("page", String.valueOf(page));
        params.put("targetId", targetId);

        HttpResponse<RecommendPageResult> resp = HttpClient.getInstance()
                .request(uri, DeviceInfo.getDeviceInfo(BasicConfig.INSTANCE.getAppContext()), params,
                        RecommendPageResult.class);

        RecommendPageResult result = null;
        if (resp != null && resp.isSuccessful()) result = resp.result;
        return result;
    }

    /**
     * Each new*Params call must return a new object, because the public methods put call-specific
     * keys into it and a shared instance would carry keys from one call into the next.
     */
    protected abstract RequestParams newCommentParams();

    protected abstract String getDeleteUri();

    protected abstract RequestParams newDeleteParams();

    protected abstract String getSendUri();

    protected abstract RequestParams newSendParams();

    protected abstract String getFavorUri();

    /**
     * May return null to mean the per-user like query is unsupported; thumbUpByUser is the only
     * method that checks for this.
     */
    protected abstract String getCommentFavorsUri();

    protected abstract RequestParams newThumbUpParams();

    /**
     * 按用户获取赞数据的请求参数
     * @return 请求参数
     */
    protected abstract RequestParams newUserThumbUpParams();

}
