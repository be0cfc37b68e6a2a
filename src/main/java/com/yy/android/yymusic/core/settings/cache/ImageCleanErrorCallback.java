/*
 * Handles a failed image cache clear by logging only, so SettingClient listeners receive no
 * onCleanCache notice for this round of cleaning.
 */
package com.yy.android.yymusic.core.settings.cache;

import com.yy.android.yymusic.http.ErrorCallback;
import com.yy.android.yymusic.http.RequestError;
import com.yy.android.yymusic.util.log.Logger2;

final class ImageCleanErrorCallback implements ErrorCallback {
	final CacheCleaner cleaner;

	ImageCleanErrorCallback(CacheCleaner cleaner) {
		this.cleaner = cleaner;
	}

	@Override
	public void onError(RequestError error) {
		Logger2.i(this, "clean image error");
	}
}
