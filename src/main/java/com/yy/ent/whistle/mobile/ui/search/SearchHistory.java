/*
 * Keeps recent search queries, newest first and at most six, and turns them to and from JSON.
 * Entries sit in a TreeSet ordered by HistoryComparator, so iteration, getQueries and toString all
 * run newest first and the last element is the oldest.
 */
package com.yy.ent.whistle.mobile.ui.search;

import com.yy.android.yymusic.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * 搜索历史
 * 
 */
public final class SearchHistory {

    /**
     * Cap on entries; addQuery drops the oldest once the set grows past it.
     */
    private int maxSize = 6;

    private SortedSet<HistoryEntry> entries = new TreeSet<HistoryEntry>(new HistoryComparator(this));

    public SearchHistory() {

    }

    public SearchHistory(final String historyJson) {
        if (historyJson != null) {
            // Parsed entries keep their stored timestamps, so the set rebuilds the saved order.
            List<HistoryEntry> items = JsonUtils.fromJsonList(historyJson, HistoryEntry.class);
            if (items != null) {
                Iterator<HistoryEntry> iterator = items.iterator();
                while (iterator.hasNext()) {
                    HistoryEntry item = iterator.next();
                    entries.add(item);
                }
            }
        }
    }

    public final List<String> getQueries() {
        List<String> result = new ArrayList<String>(entries.size());
        Iterator<HistoryEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            HistoryEntry entry = iterator.next();
            result.add(entry.query);
        }
        return result;
    }

    /**
     * Running a query again moves it to the front: the old entry is removed and a new one with the
     * current time is added.
     */
    public final void addQuery(final String query) {
        Iterator<HistoryEntry> iterator = entries.iterator();

        while (iterator.hasNext()) {
            HistoryEntry entry = iterator.next();
            if (query != null && entry != null && query.equals(entry.query)) {
                entries.remove(entry);
                // Stops right after the removal, since going on with this iterator after changing
                // the set would fail.
                break;
            }
        }

        entries.add(new HistoryEntry(this, query));
        // E.g. six entries plus a new query make seven, and the oldest is removed, leaving six.
        if (entries.size() > maxSize) {
            entries.remove(entries.last());
        }
    }

    public final void clear() {
        entries.clear();
    }

    @Override
    public final String toString() {
        List<HistoryEntry> target = new ArrayList<HistoryEntry>(entries.size());
        Iterator<HistoryEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            target.add(iterator.next());
        }
        return JsonUtils.toJson(target);
    }
}
