/*
 * Handles a failed hot-song request from requestArtistSongs: it logs the error, then notifies
 * SingerClient listeners under the same request id with TASK_TYPE_SINGER_SONGS and a null result,
 * so callers hear back on failure too.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class ArtistSongsErrorCallback implements ErrorCallback {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistSongsErrorCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	@Override
	public void onError(RequestError error) {
		Logger2.i(this, "error:" + error);
		requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
				SingerTaskType.TASK_TYPE_SINGER_SONGS, null);
	}
}
