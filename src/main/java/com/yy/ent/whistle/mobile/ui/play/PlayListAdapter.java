/*
 * Backs the play list with an ArrayList of PlayListItem rows that callers clear and refill.
 * Changing it does not notify observers, so callers must call notifyDataSetChanged afterwards.
 */
package com.yy.ent.whistle.mobile.ui.play;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

final class PlayListAdapter extends ListAdapter2 {
    private List<PlayListItem> items = new ArrayList<PlayListItem>();

    public final void clearItems() {
        items.clear();
    }

    public final void addItem(PlayListItem item) {
        items.add(item);
    }

    @Override
    public final ListItem getListItem(int position) {
        // An out-of-range position yields null instead of throwing; for example, position 5 in a
        // 5-item list returns null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getListItem(position);
    }
}
