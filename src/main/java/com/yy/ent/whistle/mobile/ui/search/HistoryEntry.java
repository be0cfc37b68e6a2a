package com.yy.ent.whistle.mobile.ui.search;

import android.os.SystemClock;

/**
 * The timestamp is the sort key, taken from uptime since boot.
 */
class HistoryEntry {

    final SearchHistory history;

    String query;

    long timestamp;

    public HistoryEntry(final SearchHistory history, final String query) {
        this.history = history;
        this.query = query;
        this.timestamp = SystemClock.uptimeMillis();
    }
}
