/*
 * Client callback for cache cleaning; the constant holds the callback method's exact name.
 */
package com.yy.android.yymusic.core.settings;

import com.yy.android.yymusic.core.CoreClient;

public interface SettingClient extends CoreClient {

    String CLEAN_CACHE_SUCCESS = "onCleanCache";

    void onCleanCache();
}
