/*
 * Success side of the asynchronous song request: casts the reply to SongResult and notifies
 * SongGetClient listeners through onGetSong with the id this callback was built with.
 */
package com.yy.android.yymusic.core.base.impl;

import com.yy.android.yymusic.api.result.base.SongResult;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.http.ResponseCallback;

final class SongResultCallback implements ResponseCallback {
    final SongCoreImpl owner;

    final String songId;

    SongResultCallback(final SongCoreImpl owner, final String songId) {
        this.owner = owner;
        this.songId = songId;
    }

    @Override
    public final void onResponse(Object data) {
        SongResult songResult = (SongResult) data;
        // A non-null result goes out with a null error, and a null result goes out with a
        // CoreError built from byte 0, so listeners hear back either way.
        if (songResult != null) {
            owner.notifyClients(SongCore.SongGetClient.class, "onGetSong", songId, songResult, null);
        } else {
            owner.notifyClients(SongCore.SongGetClient.class, "onGetSong", songId, songResult, new CoreError((byte) 0));
        }
    }
}
