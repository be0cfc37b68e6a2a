package com.yy.android.yymusic.util;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

/**
 * The headers every request to the app's servers carries: the device, the system, the app
 * version, the channel and the network.
 */
public final class DeviceInfo extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    private DeviceInfo() {
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        DeviceIdUtil version = AppInitializer.getVersion(context);
        info.put("os", DeviceUtils.getOsType());
        info.put("osVersion", DeviceUtils.getOsVersion());
        info.put("model", Build.MODEL);
        info.put("appVersion", version.toString());
        info.put("channel", ChannelUtil.getChannel(context));
        info.put("deviceId", DeviceUtils.getGuid(context));
        info.put("network", String.valueOf(NetworkUtils.getNetworkType(context)));
        info.put("User-Agent", "music/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")");
        return info;
    }
}
