/*
 * Clears caches whenever settings change: the HTTP cache first, then, through its callbacks, the
 * image cache, and at the end SettingClient listeners are notified.
 */
package com.yy.android.yymusic.core.settings.cache;

import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.settings.SettingsCallbacks;
import com.yy.android.yymusic.http.HttpClient;

public class CacheCleaner extends CoreBase implements SettingsCallbacks {

	@Override
	public final void onSettingsChanged() {
		cleanCaches();
	}

	private void cleanCaches() {
		HttpClient.getInstance().clearCache(new HttpCleanSuccessCallback(this), new HttpCleanErrorCallback(this));
	}
}
