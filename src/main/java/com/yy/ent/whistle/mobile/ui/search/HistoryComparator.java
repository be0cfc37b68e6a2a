/*
 * Orders history entries newest first by timestamp, for the sorted set that SearchHistory keeps.
 */
package com.yy.ent.whistle.mobile.ui.search;

import java.util.Comparator;

final class HistoryComparator implements Comparator {

    final SearchHistory history;

    HistoryComparator(final SearchHistory history) {
        this.history = history;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        HistoryEntry entry1 = (HistoryEntry) first;
        HistoryEntry entry2 = (HistoryEntry) second;
        // Reversed order: a later timestamp sorts first, e.g. 200 before 100, so the set's last
        // element is the oldest.
        return entry1.timestamp < entry2.timestamp ? 1 : (entry1.timestamp > entry2.timestamp ? -1 : 0);
    }

}
