/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVlcUtil: platform checks made before the player
 * is set up.
 */
package org.videolan.libvlc;

import android.content.Context;
import android.os.Build;

public class LibVlcUtil {

    private static String errorMsg = null;

    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * The real library checks the CPU against its native code. This stand-in has no native part,
     * so it runs on every CPU the platform reports.
     */
    public static boolean hasCompatibleCPU(Context context) {
        if (Build.SUPPORTED_ABIS == null || Build.SUPPORTED_ABIS.length == 0) {
            errorMsg = "No CPU ABI reported";
            return false;
        }
        errorMsg = null;
        return true;
    }

    /**
     * Why the last hasCompatibleCPU check failed, or null.
     */
    public static String getErrorMsg() {
        return errorMsg;
    }
}
