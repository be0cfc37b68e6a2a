package com.yy.ent.whistle.mobile.ui.webview;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the arguments a page passes to a bridge method.
 */
public final class JsApiArgs {

    private JsApiArgs() {
    }

    /**
     * The named argument as a string, or null when the page did not pass it (or passed null).
     */
    public static String get(JsonObject args, String name) {
        if (args == null) {
            return null;
        }
        JsonElement element = args.get(name);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.getAsString();
    }
}
