/*
 * Service interface for fetching and sending danmaku. Results come back asynchronously through
 * DanmuClient callbacks, not as return values. Each method returns a request id that callers
 * compare with the id carried by the later callback.
 */
package com.yy.android.yymusic.danmakusdk.core;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;
import com.yy.android.yymusic.api.result.base.BulletCommentResult;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.danmakusdk.model.BulletParams;

public interface DanmakuCore extends CoreService {

    /**
     * 拉取所有弹幕
     *
     * @return 此次请求对应的id，用于在回调中比对是此次请求的response
     */
    String fetchBullets(Context context, final String topicId, final String type);

    String sendBullet(Context context, String token, BulletParams bulletParams);

    interface DanmuClient extends CoreClient {
        /**
         * This string equals the callback's method name, and the implementation passes the same
         * name to notifyClients.
         */
        public static final String METHOD_ONGETDANMU = "onGetDanmu";

        /**
         * 获取弹幕列表回调
         */
        void onGetDanmu(String requestId, BulletCommentListResult response);

        /**
         * For sends, the request id travels back inside the BulletParams passed to this callback.
         */
        public static final String METHOD_ONADDDANMU = "onAddDanmu";

        /**
         * 发送弹幕回调
         */
        void onAddDanmu(BulletParams request, BulletCommentResult response);
    }
}
