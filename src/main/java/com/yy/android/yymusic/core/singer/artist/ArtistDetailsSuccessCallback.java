/*
 * Passes an artist-details response to SingerClient listeners under the id from
 * requestArtistDetails, tagged TASK_TYPE_SINGER_DETAILS.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.api.result.artist.ArtistDetailResult;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ResponseCallback;

final class ArtistDetailsSuccessCallback implements ResponseCallback<ArtistDetailResult> {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistDetailsSuccessCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	@Override
	public void onResponse(ArtistDetailResult result) {
		// A null body is sent on as null, the same value the error callback sends, so listeners
		// see an empty response and a failed request alike.
		if (result != null) {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_DETAILS, result);
		} else {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_DETAILS, null);
		}
	}
}
