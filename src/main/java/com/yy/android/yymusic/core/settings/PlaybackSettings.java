/*
 * Process-wide playback settings that SettingsConfig loads and updates; musicQuality indexes the
 * quality title list.
 */
package com.yy.android.yymusic.core.settings;

public final class PlaybackSettings {

    public static boolean desktopLyricShown;

    public static boolean lockScreenShown;

    public static long timeStopSeconds;

    /**
     * 音乐品质
     */
    public static int musicQuality;

}
