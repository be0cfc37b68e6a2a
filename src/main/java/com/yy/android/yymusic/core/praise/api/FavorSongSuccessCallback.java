/*
 * Response callback tied to one FavorSongApiCoreImpl and the client id of one sync request; it
 * casts the response to SongbookResult and passes it, with that id, to the owner's
 * onGetFavorSongList.
 */
package com.yy.android.yymusic.core.praise.api;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.http.ResponseCallback;

final class FavorSongSuccessCallback implements ResponseCallback {
    final FavorSongApiCoreImpl owner;
    final String clientId;

    FavorSongSuccessCallback(FavorSongApiCoreImpl owner, String clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onResponse(Object obj) {
        SongbookResult result = (SongbookResult) obj;
        owner.onGetFavorSongList(result, clientId);
    }
}
