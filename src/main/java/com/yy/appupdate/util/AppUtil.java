/*
 * Static Android helpers for the update flow. They read the channel id from manifest meta-data and
 * the app's package name and version, build the APK file name and server URL list from an update
 * state, URL-encode values, sign report parameters with MD5, and classify the network and SIM
 * carrier. Lookup failures are mostly logged through AppLog and turned into fallback values such
 * as "", null or "nosp".
 */
package com.yy.appupdate.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.yy.update.UpdateRequestState;
import com.yy.appupdate.log.AppLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class AppUtil {
    /**
     * Returns the Channel_ID meta-data value as a string, or "" when the context is null, the key
     * is absent or any lookup throws. Only the absent-key and exception cases are logged.
     */
    public static String getChannelId(Context context) {
        try {
            if (context != null) {
                String packageName = context.getPackageName();
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(packageName,
                                PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    Object value = appInfo.metaData.get("Channel_ID");
                    if (value != null)
                        return value.toString();
                }
                AppLog.error("cannot find Channel_ID which is null");
            }
        } catch (Exception e) {
            AppLog.error(e.toString());
        }
        return "";
    }

    /**
     * Example: downloadDir "/dl/", package "com.a.b" and version "1.2.3" give
     * "/dl/com.a.b_1_2_3.apk". downloadDir is prepended as is, so it needs its trailing separator,
     * and config.version must not be null.
     */
    public static String buildApkFileName(UpdateRequestState config, Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error("Error, getPackageInfo name not found");
        }

        // Fallback name used when the package manager is null or the package lookup fails.
        String packageStr = "appupdate";
        if (packageInfo != null) {
            packageStr = packageInfo.packageName;
        }
        String version = config.version.replace('.', '_');
        return String.format("%s%s_%s.apk", config.params.downloadDir, packageStr, version);
    }

    /**
     * Encodes as UTF-8 form data, so "a b&c" becomes "a+b%26c". A null input yields "", and an
     * encoding error leaves the input unchanged.
     */
    public static String urlEncode(String content) {
        if(content == null) {
            AppLog.error("urlEncode content = null, return empty string.");
            content = "";
        } else {
            try {
                content = URLEncoder.encode(content, "utf-8");
            } catch (UnsupportedEncodingException e) {
                AppLog.error(e.toString());
            }
        }
        return content;
    }

    public static String buildSignString(String pid, String version, String nowTm,
                                     String sessionKey) {
        // Gives 32 lowercase hex characters, or "" if MD5 is unavailable. The input goes through
        // String.format's %s, so a null argument appears as the text "null".
        return Md5Util.md5OfString(String.format("pid=%s&sv=%s&t=%s&k=%s", pid, version,
                nowTm, sessionKey));
    }

    /**
     * Returns null unless hosts is non-empty and path is set; otherwise it returns one URL per
     * host, in the same order.
     */
    public static String[] buildServerUrls(UpdateRequestState config) {
        List<String> hosts = config.hosts;
        String[] servers = null;
        if (hosts != null && hosts.size() > 0 && config.path != null) {
            servers = new String[hosts.size()];
            for (int i = 0; i < servers.length; ++i) {
                StringBuilder host = new StringBuilder();
                host.append( "http://" );
                String hostname = hosts.get( i );
                if (hostname.startsWith("/")) {
                    hostname = hostname.substring(1, hostname.length());
                }
                if (hostname.endsWith("/")) {
                    hostname = hostname.substring(0, hostname.length() - 1);
                }
                host.append(hostname);
                String path = config.path;
                if (!path.startsWith("/")) {
                    path = "/" + path;
                }
                host.append(path);
                servers[i] = host.toString();
            }
        }
        return servers;
    }

    public static String getNetworkType(Context ctx) {
        // Returns "wifi" for WiFi or WiMAX and "3g" or "2g" for the listed mobile subtypes. It
        // returns "" when there is no active network, the mobile subtype is unlisted or the type
        // is anything else.
        final String wifi = "wifi", G3 = "3g", G2 = "2g";
        String result = "";
        NetworkInfo info = getActiveNetworkInfo(ctx);
        if (info != null) {
            int type = info.getType();
            switch (type) {
                case ConnectivityManager.TYPE_MOBILE:
                    int subtype = info.getSubtype();
                    switch (subtype) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            result = G3;
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            result = G2;
                            break;
                        default:
                            // other mobile subtypes leave the type empty
                            break;
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                    result = wifi;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Maps the SIM operator code to a carrier label: two codes give the first label, and one code
     * each gives the second and third. A missing telephony service, a null operator or any other
     * code gives "nosp".
     */
    public static String  getCarrierName(Context context) {
        String CARRIER_CHINA_MOBILE  = "chinamobile";
        String CARRIER_CHINA_UNICOM  = "chinaunicom";
        String CARRIER_CHINA_TELECOM = "chinatelecom";
        String CARRIER_NONE_SP       = "nosp";
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String sp = CARRIER_NONE_SP;
        if(telManager == null)
            return sp;
        String simOperator = telManager.getSimOperator();
        if (simOperator != null) {
            if (simOperator.equals("46000") || simOperator.equals("46002")) {
                sp = CARRIER_CHINA_MOBILE;
            } else if (simOperator.equals("46001")) {
                sp = CARRIER_CHINA_UNICOM;
            } else if (simOperator.equals("46003")) {
                sp = CARRIER_CHINA_TELECOM;
            }
        }
        return sp;
	}

    /**
     * Returns the installed versionName, or "" when the package manager is null or the lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error("Error, getPackageInfo name not found");
        }
        String version = "";
        if (packageInfo != null) {
            version = packageInfo.versionName;
        }
        return version;
    }

    /**
     * Any exception from the query is logged and turned into null, including the one raised when
     * the connectivity service is null. getNetworkType reads that null as no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            return cm.getActiveNetworkInfo();
        } catch (Exception e) {
            AppLog.error("error on getActiveNetworkInfo, %s", e.toString());
            return null;
        }
    }
}
