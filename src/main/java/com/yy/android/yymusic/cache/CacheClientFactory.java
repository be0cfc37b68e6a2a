package com.yy.android.yymusic.cache;

import com.yy.android.yymusic.config.BasicConfig;

import java.io.File;

/**
 * The cache clients: one shared by everyone, and one of the signed-in user (null until it is
 * set up for a user id). Their files lie in "cache/default" and "cache/user_<id>" under
 * BasicConfig's cache dir.
 */
public final class CacheClientFactory {

    private static CacheClient defaultClient;
    private static File defaultDir;
    private static CacheClient userClient;
    private static String userId;

    private CacheClientFactory() {
    }

    private static File cacheRoot() {
        return new File(BasicConfig.INSTANCE.getCacheDir(), "cache");
    }

    public static synchronized CacheClient getDefaultClient() {
        // made again when the application has set another cache dir
        File dir = new File(cacheRoot(), "default");
        if (defaultClient == null || !dir.equals(defaultDir)) {
            defaultDir = dir;
            defaultClient = new CacheClient(dir);
        }
        return defaultClient;
    }

    public static synchronized CacheClient getUserCacheClient() {
        return userClient;
    }

    /**
     * Makes the cache of userId the user client (kept when it already is).
     */
    public static synchronized void initUserCacheClient(String id) {
        if (userClient != null && id != null && id.equals(userId)) {
            return;
        }
        userId = id;
        userClient = new CacheClient(new File(cacheRoot(), "user_" + id));
    }

    /**
     * No user client any more; the user's files stay for their next sign-in.
     */
    public static synchronized void removeUserCacheClient() {
        userClient = null;
        userId = null;
    }
}
