/*
 * Loads persisted settings from ConfigStore into the static holders NetworkFlags, PlaybackSettings
 * and DownloadDirSetting, and each put method writes one setting to the store and then to its
 * holder. Static helpers read those holders to decide whether playback, downloads or any network
 * use is allowed. The stop timer is kept only in memory: init resets it to off and putTimeStop
 * never touches the store. init also builds the download directory list, which holds at most one
 * entry, for external storage.
 */
package com.yy.android.yymusic.core.settings;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.yy.android.yymusic.core.common.model.Range;
import com.yy.android.yymusic.core.utils.InitNotCalledException;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.android.yymusic.util.prefs.ConfigStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Enum singleton for settings backed by ConfigStore. init(context) must run first, because the put
 * methods call checkInit and the quality titles list is filled only by init.
 */
public enum SettingsConfig {

    INSTANCE;

    public static final String NET_XG_PLAY_KEY = "NET_XG_PLAY";

    public static final String NET_XG_DOWNLOAD_KEY = "NET_XG_DOWNLOAD";

    public static final String WIFI_ACCESS_ONLY_KEY = "WIFI_ACCESS_ONLY";

    public static final String DESKTOP_LYLRIC_KEY = "DESKTOP_LYLRIC";

    public static final String LOCK_SCREEN_SHOWN_KEY = "LOCK_SCREEN_SHOWN";

    public static final String TIME_STOP_PLAY_KEY = "TIME_STOP_PLAY";

    public static final String DOWNLOAD_DIR_KEY = "DOWNLOAD_DIR";

    public static final String MUSIC_QUALITY_KEY = "MUSIC_QUALITY";

    /**
     * Stop timer choices; index 0 is off and every other value becomes a title, so index 3 maps to
     * 30 and the title "30分钟后".
     */
    private static final int[] timeStopArray = new int[] {
            0, 10, 20, 30, 45, 60, 90
    };

    /**
     * Static and empty until init adds the three titles, so calling getQualityTitle before init
     * throws IndexOutOfBoundsException.
     */
    private static final ArrayList<String> musicQualities = new ArrayList<String>(3);

    private List<Range> downloadDirs;

    private ConfigStore mPrefs;

    /**
     * && binds tighter than ||, so Wi-Fi alone is enough; on a mobile connection downloads also
     * need wifiAccessOnly false and downloadNetXg true. Example: mobile only, wifiAccessOnly false
     * and downloadNetXg false give false.
     */
    public static boolean checkDownloadAccessibility(final Context context) {
        return NetworkUtils.isWifiConnected(context)
                || NetworkUtils.isMobileConnected(context)
                && !NetworkFlags.wifiAccessOnly
                && NetworkFlags.downloadNetXg;
    }

    private void checkInit() {
        if (mPrefs == null) {
            throw new InitNotCalledException(" did not call init(context).");
        }
    }

    public static int getQualityIndex() {
        return PlaybackSettings.musicQuality;
    }

    public static String getQualityTitle() {
        return musicQualities.get(getQualityIndex());
    }

    /**
     * Linear search for the stored value; a value not in the array falls back to index 0, the off
     * entry. Example: 45 gives index 4.
     */
    public static int getTimeStopIndex() {
        int index = 0;
        final int length = timeStopArray.length;
        for (int i = 0; i < length; i++) {
            if (timeStopArray[i] == PlaybackSettings.timeStopSeconds) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static ArrayList<String> getTimeTitleList() {
        final int length = timeStopArray.length;
        // The list has one title per array entry, so indexes from getTimeStopIndex and putTimeStop
        // line up with it.
        final ArrayList<String> titleList = new ArrayList<String>(length);
        titleList.add("未开启");
        for (int i = 1; i < length; i++) {
            String titleItem = timeStopArray[i] + "分钟后";
            titleList.add(titleItem);
        }
        return titleList;
    }

    /**
     * Unlike the download check, this does not require a mobile connection: without Wi-Fi it is
     * true whenever wifiAccessOnly is false and playNetXg is true.
     */
    public static boolean isAllowPlayInXg(final Context context) {
        return NetworkUtils.isWifiConnected(context) || !NetworkFlags.wifiAccessOnly
                && NetworkFlags.playNetXg;
    }

    /**
     * Ignores both per-use mobile flags; only wifiAccessOnly can block a mobile connection.
     */
    public static boolean isNetworkAvailable(final Context context) {
        return NetworkUtils.isWifiConnected(context)
                || NetworkUtils.isMobileConnected(context) && !NetworkFlags.wifiAccessOnly;
    }

    /**
     * An out-of-range index, such as -1 or 7, falls back to 0 and turns the timer off; the value
     * is not written to the store.
     */
    public static void putTimeStop(final int index) {
        if (index < 0 || index >= timeStopArray.length) {
            PlaybackSettings.timeStopSeconds = timeStopArray[0];
        } else {
            PlaybackSettings.timeStopSeconds = timeStopArray[index];
        }
    }

    public final List<Range> getDownloadDirs() {
        return downloadDirs;
    }

    public final ArrayList<String> getMusicQualities() {
        return musicQualities;
    }

    public final String getTimeStopTitle() {
        return getTimeTitleList().get(getTimeStopIndex());
    }

    public final void init(final Context context) {
        mPrefs = ConfigStore.getInstance(context);

        NetworkFlags.wifiAccessOnly = mPrefs.getBoolean(WIFI_ACCESS_ONLY_KEY, false);
        NetworkFlags.playNetXg = mPrefs.getBoolean(NET_XG_PLAY_KEY, false);
        NetworkFlags.downloadNetXg = mPrefs.getBoolean(NET_XG_DOWNLOAD_KEY, false);

        PlaybackSettings.desktopLyricShown = mPrefs.getBoolean(DESKTOP_LYLRIC_KEY, false);
        PlaybackSettings.lockScreenShown = mPrefs.getBoolean(LOCK_SCREEN_SHOWN_KEY, true);
        // The timer is not read from the store, so it starts off after every init.
        PlaybackSettings.timeStopSeconds = timeStopArray[0];

        DownloadDirSetting.downloadDirIndex = mPrefs.getInt(DOWNLOAD_DIR_KEY, 0);

        musicQualities.add("高品质");
        musicQualities.add("中品质");
        musicQualities.add("低品质");
        PlaybackSettings.musicQuality = mPrefs.getInt(MUSIC_QUALITY_KEY, 0);

        List<Range> downloadDirs = new ArrayList<Range>();
        // True means a directory entry is added; mounted storage always qualifies, and below API 9
        // unmounted storage never does.
        boolean isExternal = true;
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            isExternal = false;
            // 未挂载时，不可移除的外部存储仍可使用
            if (Build.VERSION.SDK_INT >= 9) {
                isExternal = !Environment.isExternalStorageRemovable();
            }
        }
        if (isExternal) {
            // The Range fields are reused: label holds the path, start the total bytes and end the
            // available bytes; both sizes are -1 when storage is not mounted.
            Range externalDir = new Range();
            externalDir.label = Environment.getExternalStorageDirectory().getPath();
            externalDir.start = getTotalMemory(Environment.getExternalStorageDirectory());
            externalDir.end = getAvailableMemory(Environment.getExternalStorageDirectory());
            downloadDirs.add(externalDir);
        }
        this.downloadDirs = downloadDirs;
    }

    /** 外部存储总容量，未挂载时返回-1 */
    private static long getTotalMemory(final File dir) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return -1L;
        }
        StatFs fs = new StatFs(dir.getPath());
        // getBlockSize and getBlockCount return int, so widening blockSize to long keeps the
        // product in long: 1,000,000 blocks of 4096 bytes give 4,096,000,000, beyond the int
        // range.
        long blockSize = fs.getBlockSize();
        return fs.getBlockCount() * blockSize;
    }

    /** 外部存储可用容量，未挂载时返回-1 */
    private static long getAvailableMemory(final File dir) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return -1L;
        }
        StatFs fs = new StatFs(dir.getPath());
        // The cast happens before the multiply, for the same overflow reason as the total size.
        return (long) fs.getBlockSize() * fs.getAvailableBlocks();
    }

    public final void putDesktopShown(final boolean shown) {
        // Checked first, so before init the call throws InitNotCalledException and neither the
        // store nor the holder changes.
        checkInit();
        mPrefs.putBoolean(DESKTOP_LYLRIC_KEY, shown);
        PlaybackSettings.desktopLyricShown = shown;
    }

    public final void putDownloadNetXg(final boolean yes) {
        checkInit();
        mPrefs.putBoolean(NET_XG_DOWNLOAD_KEY, yes);
        NetworkFlags.downloadNetXg = yes;
    }

    /**
     * The index is not checked against the directory list; any non-zero value shows the second
     * card label.
     */
    public final void putDownloadUri(final int uriIndex) {
        checkInit();
        mPrefs.putInt(DOWNLOAD_DIR_KEY, uriIndex);
        DownloadDirSetting.downloadDirIndex = uriIndex;
    }

    public final void putMusicQuality(final int index) {
        // Out-of-range indexes fall back to 0 in memory. Before init the list is empty, so every
        // index falls back to 0, and checkInit then throws after the holder is already set.
        if (index < 0 || index >= musicQualities.size()) {
            PlaybackSettings.musicQuality = 0;
        } else {
            PlaybackSettings.musicQuality = index;
        }
        checkInit();
        mPrefs.putInt(MUSIC_QUALITY_KEY, index);
    }

    public final void putPlayNetXg(final boolean yes) {
        checkInit();
        mPrefs.putBoolean(NET_XG_PLAY_KEY, yes);
        NetworkFlags.playNetXg = yes;
    }

    public final void putScreenLock(final boolean lock) {
        checkInit();
        mPrefs.putBoolean(LOCK_SCREEN_SHOWN_KEY, lock);
        PlaybackSettings.lockScreenShown = lock;
    }

    public final void putWifiAccessOnly(final boolean yes) {
        checkInit();
        mPrefs.putBoolean(WIFI_ACCESS_ONLY_KEY, yes);
        NetworkFlags.wifiAccessOnly = yes;
    }
}
