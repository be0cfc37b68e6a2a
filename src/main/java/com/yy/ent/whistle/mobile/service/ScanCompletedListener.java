/*
 * Media-scan callback for LocalMediaService that only logs when the scanner reports a null Uri,
 * meaning the scan did not produce a media entry.
 */
package com.yy.ent.whistle.mobile.service;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * 媒体文件扫描完成回调
 */
final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    final LocalMediaService service;

    ScanCompletedListener(LocalMediaService service){
        this.service = service;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            // save failed
            Logger2.i(this, "add media failed");
        }
    }

}
