/*
 * Lazily created singleton ConfigStore backed by the private SharedPreferences file CrashPref;
 * CrashHandler uses it to store crash traces and the last-crash marker.
 */
package com.yy.ent.whistle.mobile.report.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.prefs.ConfigStore;

public final class CrashPrefs extends ConfigStore {
    private static CrashPrefs instance;

    private CrashPrefs(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * Synchronized, so threads that race on first use share one instance. It needs BasicConfig's
     * app context to be set before the first call.
     */
    public static synchronized CrashPrefs getInstance() {
        if (instance == null) {
            SharedPreferences prefs = BasicConfig.INSTANCE
                    .getAppContext()
                    .getSharedPreferences("CrashPref", Context.MODE_PRIVATE);
            instance = new CrashPrefs(prefs);
        }
        return instance;
    }
}
