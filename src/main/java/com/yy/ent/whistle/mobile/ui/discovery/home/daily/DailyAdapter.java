/*
 * Holds the rows of the daily list in insertion order and serves them to the list view through
 * ListAdapter2. Only clearItems notifies the view. addItem and removeItem change the list without
 * notifying, so callers must call notifyDataSetChanged after them.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home.daily;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

final class DailyAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final boolean containsItem(ListItem item) {
        return items.contains(item);
    }

    @Override
    public final ListItem getListItem(int pos) {
        // A negative or too-large position gives null instead of throwing, and onScroll relies on
        // that for an empty list.
        if (pos >= 0 && pos < items.size()) {
            return items.get(pos);
        } else {
            return null;
        }
    }

    /**
     * Removes the first equal row only, and returns silently if the row is absent.
     */
    public final void removeItem(ListItem item) {
        items.remove(item);
    }

    public final void addItem(ListItem item) {
        items.add(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public int getViewTypeCount() {
        return 9;
    }
}
