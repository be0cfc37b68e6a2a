/*
 * Talks to the thumb-up server endpoints. thumbUp and cancelThumbUp share one request routine that
 * differs only by a cancel flag, while getUserThumbUp asks in one batch for a user's thumb-up
 * state on several targets. Every request is a blocking HttpClient call. Blank inputs or
 * unsuccessful responses give null, while a login failure or a server result code of 111 becomes a
 * CoreException.
 */
package com.yy.android.yymusic.core.praise;

import com.yy.android.yymusic.api.result.base.ThumbUpResult;
import com.yy.android.yymusic.api.result.base.UserThumbUpResult;
import com.yy.android.yymusic.api.vo.base.ThumbUpVo;
import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;

public class ThumbUpServiceImpl extends CoreBase implements ThumbUpService {

    private ThumbUpVo doThumbUp(String appId, String targetId, boolean isUp)
            throws CoreException {
        // A blank appId or targetId returns null at once, without asking for a ticket or sending a
        // request.
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(targetId)) {
            return null;
        }

        try {
            String url = ApiUrls.thumbUpDoUrl;
            RequestParams params = new SimpleRequestParams();
            params.put("appid", appId);
            params.put("targetId", targetId);
            // The token is the current login ticket from LoginSDK, not one supplied by the caller.
            params.put("token", LoginSDK.INSTANCE.getTicket());
            // A cancel uses the same URL as a thumb-up and differs only by cancel=1; a thumb-up
            // sends no cancel parameter.
            if (!isUp) {
                params.put("cancel", "1");
            }
            HttpResponse response = HttpClient.getInstance().request(url,
                    DeviceInfo.getDeviceInfo(getContext()), params,
                    ThumbUpResult.class, 1);
            ThumbUpResult result = (ThumbUpResult) response.result;
            // Code 111 is checked before the success test and becomes a CoreException with error
            // code 1008, so the caller gets an exception rather than null.
            if (result != null && result.getCode() == 111) {
                CoreError error = CoreError.createDefault();
                error.code = 1008;
                throw new CoreException(error);
            }
            // Any other unsuccessful response, or one without a parsed result, falls through to
            // the final return null.
            if (response.isSuccessful() && response.result != null) {
                ThumbUpVo data = ((ThumbUpResult) response.result).getData();
                return data;
            }
        } catch (LoginException e) {
            CoreError error = LoginErrorMapper.toErrorResult(e, true);
            throw new CoreException(error);
        }
        return null;
    }

    @Override
    public final ThumbUpVo thumbUp(String appId, String targetId)
            throws CoreException {
        return doThumbUp(appId, targetId, true);
    }

    @Override
    public final UserThumbUpVo getUserThumbUp(String appId, String[] targetIds,
            String uid) throws CoreException {
        // A missing appId, uid or target list returns null without sending a request.
        if (StringUtils.isEmpty(appId) || CollectionUtils.isEmpty(targetIds) || StringUtils.isEmpty(uid)) {
            return null;
        }

        String url = ApiUrls.thumbUpQueryUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("appid", appId);
        params.put("uid", uid);
        // Target ids are sent comma-joined, for example {"a","b"} as "a,b"; unlike doThumbUp, this
        // query sends a uid and no token.
        params.put("targetIds", StringUtils.join(targetIds, ","));
        HttpResponse response = HttpClient.getInstance().request(url,
                DeviceInfo.getDeviceInfo(getContext()), params,
                UserThumbUpResult.class);
        if (response.isSuccessful() && response.result != null) {
            return ((UserThumbUpResult) response.result).getData();
        }
        return null;
    }

    @Override
    public final ThumbUpVo cancelThumbUp(String appId, String targetId)
            throws CoreException {
        return doThumbUp(appId, targetId, false);
    }

}
