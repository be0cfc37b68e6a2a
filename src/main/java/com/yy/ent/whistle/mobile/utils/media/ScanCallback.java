/*
 * Receives scan progress (percentage, current path, song count) and a completion signal.
 */
package com.yy.ent.whistle.mobile.utils.media;

public interface ScanCallback {
    void onProgress(int percentage, String path, int count);

    void onFinished();
}
