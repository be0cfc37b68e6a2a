package com.yy.android.yymusic.util;

/**
 * The app's version: the version name and its numbers major.minor.patch. AppInitializer fills
 * it from the package info.
 */
public final class DeviceIdUtil {

    private static volatile String versionName = "";

    public int major;
    public int minor;
    public int patch;

    DeviceIdUtil(String name) {
        versionName = name != null ? name : "";
        String[] parts = versionName.split("\\.");
        major = number(parts, 0);
        minor = number(parts, 1);
        patch = number(parts, 2);
    }

    private static int number(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("[^0-9].*$", "");
        try {
            return digits.length() > 0 ? Integer.parseInt(digits) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The version name read by the last AppInitializer.init; "" before it.
     */
    public static String getVersionName() {
        return versionName;
    }

    @Override
    public String toString() {
        return versionName;
    }
}
