package com.yy.android.yymusic.util.collection;

import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.android.yymusic.util.log.Logger2;

/**
 * Debug output of values: log prints a value as text, dump prints an object's fields as JSON.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(Object label, Object value) {
        Logger2.debug(TAG, "%s: %s", String.valueOf(label), String.valueOf(value));
    }

    public static void dump(String label, Object value) {
        String text;
        try {
            text = JsonUtils.toJson(value);
        } catch (RuntimeException e) {
            text = String.valueOf(value);
        }
        Logger2.debug(TAG, "%s: %s", label, text);
    }
}
