/*
 * Implements "getDeviceInfo": it gathers device name, carrier name, MAC address, IMEI and IMSI
 * from the utility classes and returns them in one JSON object under those keys.
 */
package com.yy.ent.whistle.mobile.ui.webview.device;

import android.content.Context;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.util.DeviceUtils;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiMethod;
import com.yy.ent.whistle.mobile.ui.webview.JsCallback;

/**
 * 获取设备信息
 */
public final class DeviceInfoMethod extends AbstractJsApiMethod {

	@Override
	public final String getName() {
		return "getDeviceInfo";
	}

	@Override
	public final Object execute(String arg, JsCallback callback)
			throws Exception {
		// The application context comes from BasicConfig, so this method does not depend on a live
		// fragment the way the bridge methods do.
		Context context = BasicConfig.INSTANCE.getAppContext();
		JsonObject info = new JsonObject();
		info.addProperty("deviceName", DeviceUtils.getDeviceName());
		info.addProperty("carrierName", DeviceUtils.getCarrierName(context));
		info.addProperty("mac", NetworkUtils.getMacAddress(context));
		info.addProperty("imei", DeviceUtils.getImei(context));
		info.addProperty("imsi", DeviceUtils.getImsi(context));
		return info;

	}

}
