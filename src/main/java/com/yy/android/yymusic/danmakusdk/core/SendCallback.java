/*
 * Success handler for a send. It hands the result, together with the original BulletParams, to
 * DanmuClient listeners through onAddDanmu, and the params carry the request id.
 */
package com.yy.android.yymusic.danmakusdk.core;

import com.yy.android.yymusic.api.result.base.BulletCommentResult;
import com.yy.android.yymusic.danmakusdk.model.BulletParams;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.util.log.Logger2;

final class SendCallback implements ResponseCallback {
    final DanmakuCoreImpl owner;
    final BulletParams params;

    SendCallback(DanmakuCoreImpl owner, BulletParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast sits outside the try, so a response of another type throws ClassCastException
        // without notifying.
        BulletCommentResult result = (BulletCommentResult) response;
        try {
            // Both branches are identical, so a null result is reported the same way a failure is.
            if (result != null) {
                owner.notifyClients(DanmakuCore.DanmuClient.class, "onAddDanmu", params, result);
            } else {
                owner.notifyClients(DanmakuCore.DanmuClient.class, "onAddDanmu", params, result);
            }
        } catch (Exception e) {
            // A failed notification is logged and then repeated once with the same params and
            // result.
            Logger2.exception(this, e);
            owner.notifyClients(DanmakuCore.DanmuClient.class, "onAddDanmu", this.params, result);
        }
    }
}
