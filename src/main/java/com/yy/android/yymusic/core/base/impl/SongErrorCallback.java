/*
 * Error side of the asynchronous song request: logs the failure and notifies SongGetClient
 * listeners through onGetSong. The notification carries the id this callback was built with, a
 * null result and a CoreError of code 1003 holding the request error's message and the error
 * itself.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class SongErrorCallback implements ErrorCallback {
    final SongCoreImpl owner;

    final String songId;

    SongErrorCallback(final SongCoreImpl owner, final String songId) {
        this.owner = owner;
        this.songId = songId;
    }

    @Override
    public final void onError(final RequestError requestError) {
        Logger2.i(this, "error:" + requestError);
        owner.notifyClients(SongCore.SongGetClient.class, "onGetSong", songId, null, new CoreError(
                1003, requestError.getMessage(), requestError));
    }
}
