/*
 * Process-wide network permission flags, loaded and updated by SettingsConfig; all default to
 * false.
 */
package com.yy.android.yymusic.core.settings;

public final class NetworkFlags {

    public static boolean wifiAccessOnly;

    /** 是否允许在流量网络下播放 */
    public static boolean playNetXg;

    /** 是否允许在流量网络下下载 */
    public static boolean downloadNetXg;

}
