/*
 * Reads a JSON property as a trimmed string.
 */
package com.yy.ent.whistle.mobile.ui.webview;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonUtil {
	public static String getString(JsonObject jsonobject, String propertyName) {
		// A missing property makes get return null, so the call below throws.
		JsonElement element = jsonobject.get(propertyName);
		return element.getAsString().trim();
	}
}
