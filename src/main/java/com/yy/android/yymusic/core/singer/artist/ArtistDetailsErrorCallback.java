/*
 * Handles a failed artist-details request by logging the error and notifying SingerClient
 * listeners, so a caller waiting on the id returned by requestArtistDetails still gets an answer.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class ArtistDetailsErrorCallback implements ErrorCallback {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistDetailsErrorCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	/**
	 * Failures also notify listeners under this id and TASK_TYPE_SINGER_DETAILS, passing null
	 * where a success passes the result.
	 */
	@Override
	public void onError(RequestError error) {
		// The RequestError only goes into the log; listeners receive no error details, just the
		// null result.
		Logger2.i(this, "error:" + error);
		requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
				SingerTaskType.TASK_TYPE_SINGER_DETAILS, null);
	}
}
