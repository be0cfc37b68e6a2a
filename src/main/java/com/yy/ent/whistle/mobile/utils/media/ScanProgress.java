package com.yy.ent.whistle.mobile.utils.media;

/**
 * One progress report of LocalSongScanner: the progress so far, the path being walked and the
 * number of songs found.
 */
final class ScanProgress {
    private final float progress;
    private final String path;
    private final int count;

    ScanProgress(float progress, String path, int count) {
        this.progress = progress;
        this.path = path;
        this.count = count;
    }

    float getProgress() {
        return progress;
    }

    String getPath() {
        return path;
    }

    int getCount() {
        return count;
    }
}
