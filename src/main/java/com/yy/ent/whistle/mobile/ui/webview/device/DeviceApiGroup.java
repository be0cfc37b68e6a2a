/*
 * Builds the "device" module by registering DeviceInfoMethod, NetworkTypeMethod and OsInfoMethod,
 * reachable as getDeviceInfo, getNetworkType and getOSInfo.
 */
package com.yy.ent.whistle.mobile.ui.webview.device;

import com.yy.ent.whistle.mobile.ui.webview.AbstractJsApiModule;

/**
 * 设备类Api,模块名称为：device
 */
public final class DeviceApiGroup extends AbstractJsApiModule {

	public DeviceApiGroup() {
		super();
		addMethod(new DeviceInfoMethod());
		addMethod(new NetworkTypeMethod());
		addMethod(new OsInfoMethod());
	}

	@Override
	public final String getName() {
		return "device";
	}

}
