/*
 * Holds list rows in an ArrayList that addItem fills and that is read by position. It can drop
 * every row and refresh, or cut the list back to its first row.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class TrimmableListAdapter extends ListAdapter2 {
    private List<ListItem> items = new ArrayList();

    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final void addItem(ListItem item) {
        this.items.add(item);
    }

    @Override
    public final ListItem getListItem(int position) {
        return this.items.get(position);
    }

    /**
     * Cuts the list back to its head, so [a, b, c] becomes [a], and an empty list stays empty. No
     * notifyDataSetChanged is sent here, so the caller must refresh the list afterwards.
     */
    public final void keepFirstItem() {
        if(this.items.size() > 0) {
            ListItem first = this.getListItem(0);
            this.items.clear();
            this.items.add(first);
        }

    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.getListItem(position);
    }

    public final int getViewTypeCount() {
        return 3;
    }
}
