package com.yy.android.yymusic.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Settings kept across runs in SharedPreferences. getInstance gives the app's default
 * preferences file; a subclass may hand its own file to the constructor. Writes are applied at
 * once in memory and saved in the background.
 */
public class ConfigStore {

    private final SharedPreferences prefs;

    public ConfigStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ConfigStore getInstance(Context context) {
        return new ConfigStore(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The text under key, or null when none is stored.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
