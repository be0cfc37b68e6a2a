package com.yy.ent.whistle.mobile.utils;

import android.os.SystemClock;

/**
 * Tells whether a user operation comes too soon after the previous one (PlayService ignores next
 * / previous taps in quick succession).
 */
public final class OperationTimer {

    /**
     * Operations closer together than this count as repeats.
     */
    private static final long MIN_INTERVAL_MS = 500;

    private long lastOpTime;

    /**
     * True when the previous operation was less than the minimum interval ago; the current time is
     * then kept as the time of the last operation either way.
     */
    public boolean isShortAfterLastOpAtNow() {
        long now = SystemClock.elapsedRealtime();
        boolean isShort = lastOpTime != 0 && now - lastOpTime < MIN_INTERVAL_MS;
        lastOpTime = now;
        return isShort;
    }
}
