/*
 * List adapter backed by an in-memory list of ListItem rows. Callers clear it and add rows, and
 * the adapter reports count, item and view type straight from that list and each row.
 */
package com.yy.ent.whistle.mobile.ui.search.tips.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class SearchTipsAdapter extends ListAdapter2 {
    private List<ListItem> items;

    public SearchTipsAdapter() {
        items = new ArrayList<ListItem>();
    }

    public final void clear() {
        items.clear();
    }

    public final void add(ListItem item) {
        items.add(item);
    }

    @Override
    public final ListItem getListItem(int pos) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from the list.
        return items.get(pos);
    }

    // ----Adapter
    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public final int getViewTypeCount() {
        // The list view needs every view type to lie in 0..2; the history tip rows use 1 and the
        // clear-history row uses 2.
        return 3;
    }

    @Override
    public final int getItemViewType(int pos) {
        return getListItem(pos).getViewType();
    }
}
