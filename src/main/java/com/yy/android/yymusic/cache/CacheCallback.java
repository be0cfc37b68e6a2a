package com.yy.android.yymusic.cache;

/**
 * Receives, on the main thread, the value CacheClient.get(key, callback) read: null when none
 * is stored.
 */
public interface CacheCallback {

    void onCacheResult(Object value) throws Exception;
}
