/*
 * Implements "getOSInfo": it returns a JSON object with "OSType" and "OSVersion" taken from
 * DeviceUtils, ignoring the argument and callback. It needs no fragment or context.
 */
package com.yy.ent.whistle.mobile.ui.webview.device;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.util.DeviceUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 获取系统信息
 */
public final class OsInfoMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "getOSInfo";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		JsonObject info = new JsonObject();
		info.addProperty("OSType", DeviceUtils.getOsType());
		info.addProperty("OSVersion", DeviceUtils.getOsVersion());
		return info;

	}
}
