/*
 * Runs the second step of the clean: once the HTTP cache is cleared, it starts the image cache
 * clear and hands the same CacheCleaner to both image callbacks.
 */
package com.yy.android.yymusic.core.settings.cache;

import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.image.ImageManager;

final class HttpCleanSuccessCallback implements ResponseCallback<Object> {
	final CacheCleaner cleaner;

	HttpCleanSuccessCallback(CacheCleaner cleaner) {
		this.cleaner = cleaner;
	}

	@Override
	public void onResponse(Object result) {
		// clean image cache
		ImageManager.getInstance().clearCache(new ImageCleanSuccessCallback(cleaner), new ImageCleanErrorCallback(cleaner));
	}
}
