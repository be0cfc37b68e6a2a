/*
 * Holds an ordered, growable list of ListItem rows for a list that mixes kinds of rows. Callers
 * clear and add items, and each item's own getViewType picks its view type. Looking up a position
 * at or past the end returns null instead of throwing.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class MixedItemAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    public final void clear() {
        items.clear();
    }

    public final void add(ListItem item) {
        items.add(item);
    }

    @Override
    public final ListItem getListItem(int position) {
        if (position < getCount()) {
            return items.get(position);
        } else {
            return null;
        }
    }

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
        // Under Android's adapter contract every item here must report a view type below three,
        // that is 0, 1 or 2.
        return 3;
    }

    @Override
    public final int getItemViewType(int position) {
        return (items.get(position).getViewType());
    }

}
