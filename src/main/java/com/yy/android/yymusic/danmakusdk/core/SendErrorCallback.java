/*
 * Error handler for a send. It logs the error and reports onAddDanmu with the original params and
 * a null result, so listeners can match the failure through the params' request id.
 */
package com.yy.android.yymusic.danmakusdk.core;

import com.yy.android.yymusic.danmakusdk.model.BulletParams;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class SendErrorCallback implements ErrorCallback {
    final DanmakuCoreImpl owner;
    final BulletParams params;

    SendErrorCallback(DanmakuCoreImpl owner, BulletParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onError(RequestError error) {
        Logger2.error(this, "addDanmu error", error, new Object[0]);
        owner.notifyClients(DanmakuCore.DanmuClient.class, "onAddDanmu", params, null);
    }
}
