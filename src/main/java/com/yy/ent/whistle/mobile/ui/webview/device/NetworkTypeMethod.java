/*
 * Implements "getNetworkType": it asks NetworkUtils for the network type of the application
 * context and returns it as the integer member "networkType". The number is passed through exactly
 * as NetworkUtils gives it.
 */
package com.yy.ent.whistle.mobile.ui.webview.device;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 获取当前网络的类型
 */
public final class NetworkTypeMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "getNetworkType";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		Context context = BasicConfig.INSTANCE.getAppContext();
		JsonObject json = new JsonObject();
		int network = NetworkUtils.getNetworkType(context);
		json.addProperty("networkType", network);
		return json;
	}

}
