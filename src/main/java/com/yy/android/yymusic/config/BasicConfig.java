package com.yy.android.yymusic.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.yy.android.yymusic.cache.CacheClientFactory;

import java.io.File;

/**
 * Process-wide settings the application fills at start: its context and the dirs for logs,
 * config, data and cache. The dirs are given relative and lie under the app's own external
 * storage dir, or under its files dir when no external storage is there.
 */
public enum BasicConfig {
    INSTANCE;

    private Context appContext;
    private String logDir;
    private String configDir;
    private String rootDir;
    private String cacheDir;
    private boolean testMode;

    public void setAppContext(Context context) {
        this.appContext = context;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setLogDir(String dir) {
        this.logDir = dir;
    }

    public File getLogDir() {
        return resolve(logDir);
    }

    public void setConfigDir(String dir) {
        this.configDir = dir;
    }

    public File getConfigDir() {
        return resolve(configDir);
    }

    public void setRootDir(String dir) {
        this.rootDir = dir;
    }

    public File getRootDir() {
        return resolve(rootDir);
    }

    public void setCacheDir(String dir) {
        this.cacheDir = dir;
    }

    public File getCacheDir() {
        return resolve(cacheDir);
    }

    private File resolve(String relative) {
        if (appContext == null) {
            return null;
        }
        File base = appContext.getExternalFilesDir(null);
        if (base == null) {
            base = appContext.getFilesDir();
        }
        return relative == null ? base : new File(base, relative);
    }

    public boolean isDebuggable() {
        return appContext != null
                && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Test mode skips start-up steps that need the real device (native crash capture). Nothing
     * turns it on in a normal run.
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * The signed-in user's own cache comes into use.
     */
    public void registerPrivateCacheClient(String userId) {
        CacheClientFactory.initUserCacheClient(userId);
    }

    /**
     * The user signed out: their cache is no longer used.
     */
    public void removePrivateCacheClient() {
        CacheClientFactory.removeUserCacheClient();
    }
}
