/*
 * Handles failure of the asynchronous song-book fetch. It logs the error, then notifies
 * SongbookGetClient listeners on the owning service with the original request id and a null
 * result.
 */
package com.yy.android.yymusic.core.songbook.api;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class SongbookErrorCallback implements ErrorCallback {

    final SongBookApiCoreImpl owner;
    final boolean cancelled;
	final String requestId;

	SongbookErrorCallback(SongBookApiCoreImpl owner, String requestId) {
	    this.owner = owner;
	    cancelled = false;
        this.requestId = requestId;
	}
	
	@Override
	public final void onError(final RequestError e) {
		Logger2.i(this, "error:" + e);
        // cancelled is final and set to false in the constructor, so listeners are notified on
        // every error.
        if (!cancelled)
            owner.notifyClients(SongBookApiCore.SongbookGetClient.class,
        			SongBookApiCore.SongbookGetClient.METHOD, requestId, null);
    }

}
