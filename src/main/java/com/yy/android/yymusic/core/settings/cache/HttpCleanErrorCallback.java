/*
 * Handles a failed HTTP cache clear by logging only, so the image cache is not cleared and no
 * listener hears of this clean.
 */
package com.yy.android.yymusic.core.settings.cache;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class HttpCleanErrorCallback implements ErrorCallback {
	final CacheCleaner cleaner;

	HttpCleanErrorCallback(CacheCleaner cleaner) {
		this.cleaner = cleaner;
	}

	@Override
	public void onError(RequestError error) {
		Logger2.i(this, "clean http error");
	}
}
