package com.yy.android.yymusic.http;

/**
 * Bytes of a download written so far and its whole length, both counted from the first byte of
 * the file (a resumed download starts from the length already on disk). total is -1 while the
 * server did not tell the length.
 */
public class ProgressInfo {

    private final long downloaded;
    private final long total;

    public ProgressInfo(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return total;
    }
}
