/*
 * Sorts the active network into the int codes that getNetworkType returns, and answers yes/no
 * questions about it. Every check starts from activeNetwork, which gives null when there is no
 * ConnectivityManager or no active network, and each method treats null as no connection.
 * getNetworkType tests in a fixed order: no network, not connected, wifi-like, not mobile, then
 * the mobile subtype; the first test that matches decides the result.
 */
package com.yy.android.yymusic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * The network state. getNetworkType codes: 0 no network, 1 wifi, 2 2G, 3 3G, 4 mobile of an
 * unknown kind, 5 a network that is not connected, 6 4G.
 */
public final class NetworkUtils {

    /**
     * The codes do not rise with speed: 4G is 6, after unknown (4) and disconnected (5), so
     * comparing codes by size does not rank networks.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_2G = 2;
    public static final int TYPE_3G = 3;
    public static final int TYPE_UNKNOWN = 4;
    public static final int TYPE_DISCONNECTED = 5;
    public static final int TYPE_4G = 6;

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && isWifiLike(info.getType());
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Ethernet is grouped with wifi, so a wired link reports TYPE_WIFI and makes isWifiConnected
     * true.
     */
    private static boolean isWifiLike(int type) {
        return type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return TYPE_NONE;
        }
        // Checked before the type, so an active network that is not connected gives 5 whether it
        // is wifi or mobile.
        if (!info.isConnected()) {
            return TYPE_DISCONNECTED;
        }
        if (isWifiLike(info.getType())) {
            return TYPE_WIFI;
        }
        // Connected types other than wifi, ethernet and mobile, such as Bluetooth or VPN, give 4
        // without looking at a subtype.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TYPE_UNKNOWN;
        }
        // Maps the mobile subtype to a generation: a connected mobile network with subtype HSDPA
        // gives TYPE_3G (3), NR is grouped with LTE under 6, and any subtype not listed, including
        // NETWORK_TYPE_UNKNOWN, gives 4.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return TYPE_4G;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * The wifi MAC address, or "" when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            // The wifi service is fetched from the application context; a null at any step of the
            // chain, or any RuntimeException, gives "".
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
            String mac = info != null ? info.getMacAddress() : null;
            return mac != null ? mac : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
