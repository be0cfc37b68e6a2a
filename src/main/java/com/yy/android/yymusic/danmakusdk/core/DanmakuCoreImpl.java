/*
 * Implements DanmakuCore on top of HttpClient. Each call builds form parameters, attaches a
 * success callback and an error callback that remember which request they belong to, and returns
 * an id at once. Fetch ids are generated per call, while send ids come from the caller's
 * BulletParams. The callbacks later report to DanmuClient listeners through notifyClients and pass
 * a null result on failure. URIs come from DanmakuUriProvider, so DanmakuSDK.init must run first.
 */
package com.yy.android.yymusic.danmakusdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;
import com.yy.android.yymusic.api.result.base.BulletCommentResult;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.danmakusdk.model.BulletParams;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.IdGenerator;

public class DanmakuCoreImpl extends CoreBase implements DanmakuCore {
    private static final String TAG = DanmakuCoreImpl.class.getSimpleName();

    @Override
    public final String fetchBullets(Context context, String topicId, String type) {
        // A fresh id for each fetch lets a listener ignore responses that belong to older fetches
        // or to other callers.
        String requestId = IdGenerator.nextId();
        String uri = DanmakuUriProvider.INSTANCE.getBulletList();
        ResponseCallback callback = new FetchCallback(this, requestId);
        ErrorCallback errorCallback = new FetchErrorCallback(this, requestId);
        RequestParams params = new SimpleRequestParams();
        params.put("topicId", topicId);
        params.put("type", type);
        // Device info from the context goes with the request, and the result class tells
        // HttpClient which type to hand to FetchCallback.
        HttpClient.getInstance().request(uri, DeviceInfo.getDeviceInfo(context), params, callback, errorCallback, BulletCommentListResult.class);
        return requestId;
    }

    /**
     * 发送弹幕
     *
     * @param params    - 发送所用到的参数
     */
    @Override
    public final String sendBullet(Context context, String token,
                                   final BulletParams params) {
        String uri = DanmakuUriProvider.INSTANCE.getBulletAdd();
        ResponseCallback callback = new SendCallback(this, params);
        ErrorCallback errorCallback = new SendErrorCallback(this, params);

        RequestParams requestParams = new SimpleRequestParams();
        requestParams.put("token", token);
        requestParams.put("topicId", params.getTopicId());
        requestParams.put("type", params.getType());
        requestParams.put("ct", params.getCt());
        // Args must be set before sending; a null args throws NullPointerException here, before
        // any request is made.
        requestParams.put("bArgs", params.getArgs().toString());
        if (!TextUtils.isEmpty(params.getReplyId())) {
            //回复
            requestParams.put("replyId", params.getReplyId());
        }
        // A start of 0 is still sent, and only a negative start leaves bStartT out. An end is sent
        // only when it is positive, so 0 means no end.
        if (params.getStartTime() >= 0) {
            //起始位置
            requestParams.put("bStartT", String.valueOf(params.getStartTime()));
        }
        if (params.getEndTime() > 0) {
            //结束位置
            requestParams.put("bEndT", String.valueOf(params.getEndTime()));
        }
        requestParams.put("bTid", String.valueOf(params.getTid()));
        HttpClient.getInstance().request(uri, DeviceInfo.getDeviceInfo(context), requestParams, callback, errorCallback, BulletCommentResult.class, 1);
        // Returns the id fixed when the BulletParams was built. SendCallback and SendErrorCallback
        // hand the same object back, so listeners can match it.
        return params.getRequestId();
    }
}
