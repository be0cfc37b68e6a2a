package com.yy.ent.whistle.mobile.ui.search;

/**
 * The timestamp is the sort key, taken from the wall clock so stored entries keep their order
 * across reboots. The owning history is not written to JSON.
 */
class HistoryEntry {

    final transient SearchHistory history;

    String query;

    long timestamp;

    public HistoryEntry(final SearchHistory history, final String query) {
        this.history = history;
        this.query = query;
        this.timestamp = System.currentTimeMillis();
    }
}
