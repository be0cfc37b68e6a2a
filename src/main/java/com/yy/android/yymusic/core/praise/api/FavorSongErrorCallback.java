package com.yy.android.yymusic.core.praise.api;

import com.yy.android.yymusic.core.praise.db.client.SongFavorListDbSyncClient;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class FavorSongErrorCallback implements ErrorCallback {
    final FavorSongApiCoreImpl owner;
    final String clientId;

    FavorSongErrorCallback(FavorSongApiCoreImpl owner, String clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    /**
     * A failed request never reaches onGetFavorSongList. It notifies SongFavorListDbSyncClient
     * listeners directly, with the same clientId and success set to false.
     */
    @Override
    public final void onError(RequestError obj) {
        Logger2.i(owner, "同步我喜欢的歌曲列表失败:" + obj.responseData);
        owner.notifyClients(SongFavorListDbSyncClient.class, "onSync", clientId, false);
    }
}
