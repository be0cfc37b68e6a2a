package com.yy.android.yymusic.http;

import com.yy.android.yymusic.util.log.Logger2;

/**
 * The handle of a started download: the address and the file it is written to. A cancelled
 * download stops at its next read, keeps its temp file for a later resume and calls no callback.
 */
public class HttpRequest {

    public final String url;
    public final String localPath;
    private volatile boolean canceled;

    HttpRequest(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void addMarker(String marker) {
        Logger2.info(this, "%s: %s", url, marker);
    }
}
