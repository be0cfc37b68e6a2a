/*
 * Delivers the response of the asynchronous song-book fetch. The object is cast to SongbookResult
 * and passed, with the request id from getSongbookAsync, to SongbookGetClient listeners on the
 * owning service.
 */
package com.yy.android.yymusic.core.songbook.api;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.http.ResponseCallback;

final class SongbookGetCallback implements ResponseCallback {

    final SongBookApiCoreImpl owner;
    final boolean cancelled;
	final String requestId;

	SongbookGetCallback(SongBookApiCoreImpl owner, String requestId) {
	    this.owner = owner;
	    cancelled = false;
        this.requestId = requestId;
	}

	@Override
	public final void onResponse(final Object obj) {
		// The HTTP layer hands over an Object; any other type than SongbookResult would throw
		// ClassCastException here.
		SongbookResult result = (SongbookResult) obj;
		// Both branches make the same call, so a null result is forwarded as well, and listeners
		// must accept null both here and from SongbookErrorCallback.
		if (result != null) {
	        if (!cancelled)
	            owner.notifyClients(SongBookApiCore.SongbookGetClient.class,
	        			SongBookApiCore.SongbookGetClient.METHOD, requestId, result);
		} else {
	        if (!cancelled)
	            owner.notifyClients(SongBookApiCore.SongbookGetClient.class,
        			SongBookApiCore.SongbookGetClient.METHOD, requestId, result);
		}
	}

}
