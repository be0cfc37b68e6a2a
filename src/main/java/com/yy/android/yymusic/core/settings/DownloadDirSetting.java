/*
 * Static holder of the chosen download directory index; any index other than 0 is labelled as the
 * second storage card.
 */
package com.yy.android.yymusic.core.settings;

/**
 * @see SettingsConfig SettingsConfig也会负责下载目录的读取过程
 */
public final class DownloadDirSetting {
    public static int downloadDirIndex;

    public static String getStorageLabel() {
        if (downloadDirIndex == 0) {
            return "存储卡1";
        } else {
            return "存储卡2";
        }
    }
}
