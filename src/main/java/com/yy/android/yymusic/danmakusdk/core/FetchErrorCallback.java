/*
 * Error handler for a fetch. It logs the error and reports onGetDanmu with a null result, which
 * listeners must treat as a failed fetch for that request id.
 */
package com.yy.android.yymusic.danmakusdk.core;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class FetchErrorCallback implements ErrorCallback {
    final DanmakuCoreImpl owner;
    final String requestId;

    FetchErrorCallback(DanmakuCoreImpl owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onError(RequestError error) {
        String message = "error:" + error;
        Logger2.i(this, message);
        // The request id is still passed, so the listener can tell which fetch failed.
        owner.notifyClients(DanmakuCore.DanmuClient.class, "onGetDanmu", this.requestId, null);
    }
}
