/*
 * Reads facts about the phone for other code. Build values are returned as they are, and the
 * telephony getters share one helper that fetches the TelephonyManager system service. Each
 * telephony getter turns a missing service or a null answer into "", and the id and number getters
 * also catch any RuntimeException, such as a SecurityException when the permission is not granted,
 * and return "" then too.
 */
package com.yy.android.yymusic.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the phone. Values the system withholds (no permission, no SIM) come back as "".
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getOsType() {
        return "android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * May give null when the device has no telephony service, so every caller checks tm before
     * using it.
     */
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = telephony(context);
        // This getter has no try block, so an exception thrown by the telephony service reaches
        // the caller.
        String name = tm != null ? tm.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    @SuppressWarnings("deprecation")
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String id = tm != null ? tm.getDeviceId() : null;
            return id != null ? id : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String id = tm != null ? tm.getSubscriberId() : null;
            return id != null ? id : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The id Android gives this app on this device.
     */
    public static String getGuid(Context context) {
        // Settings.Secure can give null when the value is not set; that becomes "" like the other
        // getters.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = telephony(context);
        // Only SIM_STATE_READY counts, so an absent, locked or not yet ready SIM gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    @SuppressWarnings("deprecation")
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String number = tm != null ? tm.getLine1Number() : null;
            return number != null ? number : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
