/*
 * Reports an album-list response to SingerClient listeners under the id from requestArtistAlbums,
 * tagged TASK_TYPE_SINGER_ALBUMS, passing the result or null.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.api.result.artist.ArtistAlbumResult;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.util.log.Logger2;

final class ArtistAlbumsSuccessCallback implements ResponseCallback<ArtistAlbumResult> {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistAlbumsSuccessCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	@Override
	public void onResponse(ArtistAlbumResult result) {
		// If the notification throws, the exception is logged and listeners are notified again
		// with null, so a listener may see this request id a second time, carrying null.
		try {
			if (result != null) {
				requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
						SingerTaskType.TASK_TYPE_SINGER_ALBUMS, result);
			} else {
				requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
						SingerTaskType.TASK_TYPE_SINGER_ALBUMS, null);
			}
		} catch (Exception e) {
			Logger2.error(this, e);
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_ALBUMS, null);
		}
	}
}
