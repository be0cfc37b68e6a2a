/*
 * Keeps one DeviceIdUtil built from the app's version name, made on the first getVersion call or
 * by an explicit init.
 */
package com.yy.android.yymusic.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's version from its package info into DeviceIdUtil.
 */
public final class AppInitializer {

    /**
     * Shared by both synchronized methods, so it is built once even when several threads ask at
     * once.
     */
    private static DeviceIdUtil version;

    private AppInitializer() {
    }

    public static synchronized void init(Context context) {
        String name = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the own package is always found
        }
        // If the package lookup failed, name is still null when passed here.
        version = new DeviceIdUtil(name);
    }

    /**
     * Each later call returns the same object without reading package info again.
     */
    public static synchronized DeviceIdUtil getVersion(Context context) {
        if (version == null) {
            init(context);
        }
        return version;
    }
}
