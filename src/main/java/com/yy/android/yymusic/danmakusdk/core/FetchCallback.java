/*
 * Success handler for a fetch. It hands the list result, together with the fetch's request id, to
 * DanmuClient listeners through onGetDanmu.
 */
package com.yy.android.yymusic.danmakusdk.core;

import com.yy.android.yymusic.api.result.base.BulletCommentListResult;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.util.log.Logger2;

final class FetchCallback implements ResponseCallback {
    final DanmakuCoreImpl owner;
    final String requestId;

    FetchCallback(DanmakuCoreImpl owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast comes before the try, so a response of another type throws ClassCastException
        // without notifying anyone.
        BulletCommentListResult result = (BulletCommentListResult) response;
        try {
            // Both branches notify in the same way, so a null result reaches listeners just as it
            // does on the error path.
            if (result != null) {
                owner.notifyClients(DanmakuCore.DanmuClient.class, "onGetDanmu", this.requestId, result);
            } else {
                owner.notifyClients(DanmakuCore.DanmuClient.class, "onGetDanmu", this.requestId, result);
            }
        } catch (Exception e) {
            // If notifying throws, the exception is logged and listeners are notified a second
            // time with the same arguments.
            Logger2.exception(this, e);
            owner.notifyClients(DanmakuCore.DanmuClient.class, "onGetDanmu", this.requestId, result);
        }
    }
}
