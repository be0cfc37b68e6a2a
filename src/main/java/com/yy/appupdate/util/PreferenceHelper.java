/*
 * Wraps the private "YYAPPUPDATE" preferences. Reads go straight to the preferences, while writes
 * need beginEdit(), then putString or clear, then commit().
 */
package com.yy.appupdate.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;


    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("YYAPPUPDATE", Context.MODE_PRIVATE);
    }

    public final PreferenceHelper beginEdit() {
        editor = preferences.edit( );
        return this;
    }

    /**
     * Throws IllegalStateException if no editor is open, as putString does.
     */
    public final PreferenceHelper clear() {
        if (editor == null) {
            throw new IllegalStateException( "Editor is NULL, call beginEdit first!" );
        }

        editor.clear( );
        return this;
    }

    public final PreferenceHelper putString(String key, String value) {
        if (editor == null) {
            throw new IllegalStateException( "Editor is NULL, call beginEdit first!" );
        }

        editor.putString( key, value );
        return this;
    }

    public final String getString(String key) {
        if (preferences != null) {
            return preferences.getString( key, null );
        }

        return null;
    }

    /**
     * Writes synchronously and drops the editor, so further writes need a new beginEdit(). Without
     * an open editor it returns false.
     */
    public final boolean commit() {
        boolean success = false;
        if (editor != null) {
            success = editor.commit( );
            editor = null;
        }

        return success;
    }
}
