/*
 * List adapter over an ArrayList of ListItem rows that are added or cleared in place; each row
 * supplies its own view type.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class DiscoveryListAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    public void clear() {
        items.clear();
    }

    public void addItem(ListItem listItem) {
        items.add(listItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return getListItem(location);
    }

    @Override
    public ListItem getListItem(int location) {
        return items.get(location);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Android requires every view type to be below this count, so each added item's getViewType
     * must return 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
