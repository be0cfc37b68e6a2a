/*
 * Receives LibVLC native crash callbacks and only logs an error under the tag VLCUtils.
 */
package com.yy.vlc;

import android.util.Log;

import org.videolan.libvlc.LibVLC.OnNativeCrashListener;

final class VlcCrashListener implements OnNativeCrashListener {

    @Override
    public void onNativeCrash() {
        Log.e("VLCUtils", "onNativeCrash");
    }
}
