/*
 * Passes an artist-info response to SingerClient listeners under the id from requestArtistInfo,
 * tagged TASK_TYPE_SINGER_INFO.
 */
package com.yy.android.yymusic.core.singer.artist;

import com.yy.android.yymusic.api.result.base.ArtistResult;
import com.yy.android.yymusic.core.singer.SingerClient;
import com.yy.android.yymusic.core.singer.SingerTaskType;
import com.yy.android.yymusic.http.ResponseCallback;

final class ArtistInfoSuccessCallback implements ResponseCallback<ArtistResult> {
	final ArtistRequesterImp requester;

	final String requestId;

	ArtistInfoSuccessCallback(ArtistRequesterImp requester, String requestId) {
		this.requester = requester;
		this.requestId = requestId;
	}

	@Override
	public void onResponse(ArtistResult result) {
		// Either branch passes result as it stands; a null response therefore reaches listeners as
		// null, the same value ArtistInfoErrorCallback sends on failure.
		if (result == null) {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_INFO, result);
		} else {
			requester.notifyClients(SingerClient.class, SingerClient.GET_SINGER_TOP_SONGS, requestId,
					SingerTaskType.TASK_TYPE_SINGER_INFO, result);
		}
	}
}
