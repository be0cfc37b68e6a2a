/*
 * Keeps list rows in an ArrayList that callers fill with addItem and empty with clearItems, while
 * getCount, getItem and getListItem read from it. Unlike the other adapters here, it leaves the
 * view type count to ListAdapter2.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class PlainListAdapter extends ListAdapter2 {
    private List<ListItem> items = new ArrayList<ListItem>();

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void addItem(ListItem item) {
        this.items.add(item);
    }

    @Override
    public ListItem getListItem(int position) {
        // Reads the position straight from the list, so a position outside 0..size-1 fails with
        // the list's IndexOutOfBoundsException.
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

}
