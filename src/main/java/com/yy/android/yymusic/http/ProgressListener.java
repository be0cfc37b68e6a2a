package com.yy.android.yymusic.http;

/**
 * Receives the progress of a download, on the main thread.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);
}
