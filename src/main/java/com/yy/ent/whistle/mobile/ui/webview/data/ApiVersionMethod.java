/*
 * Implements "getApiVersion": it ignores its argument and callback and returns {"version": "1"},
 * with the version as a string rather than a number.
 */
package com.yy.ent.whistle.mobile.ui.webview.data;

import com.google.gson.JsonObject;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 获取Api版本号
 */
public final class ApiVersionMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "getApiVersion";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("version", "1");
		return data;
	}

}
