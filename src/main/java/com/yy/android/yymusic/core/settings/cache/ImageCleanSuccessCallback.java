/*
 * Ends the cleaning chain: only after both the HTTP and the image cache clear succeed does the
 * cleaner notify SettingClient listeners with onCleanCache.
 */
package com.yy.android.yymusic.core.settings.cache;

import com.yy.android.yymusic.core.settings.SettingClient;
import com.yy.android.yymusic.http.ResponseCallback;

final class ImageCleanSuccessCallback implements ResponseCallback<Object> {
	final CacheCleaner cleaner;

	ImageCleanSuccessCallback(CacheCleaner cleaner) {
		this.cleaner = cleaner;
	}

	@Override
	public void onResponse(Object result) {
		cleaner.notifyClients(SettingClient.class, "onCleanCache");
	}
}
