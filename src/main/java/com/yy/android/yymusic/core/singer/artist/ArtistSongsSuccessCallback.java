/*
 * Passes a hot-song response to SingerClient listeners under the id from requestArtistSongs,
 * tagged TASK_TYPE_SINGER_SONGS.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.api.result.artist.ArtistSongResult;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ResponseCallback;

final class ArtistSongsSuccessCallback implements ResponseCallback<ArtistSongResult> {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistSongsSuccessCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	@Override
	public void onResponse(ArtistSongResult result) {
		// Either branch passes result unchanged; a null response reaches listeners as null, the
		// same value ArtistSongsErrorCallback sends, so listeners cannot tell the two apart by the
		// result alone.
		if (result != null) {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_SONGS, result);
		} else {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_SONGS, result);
		}
	}
}
