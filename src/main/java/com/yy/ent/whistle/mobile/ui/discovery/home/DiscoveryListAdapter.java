/*
 * Backs the home list with an ordered list of ListItem rows. addItem does not notify the list
 * view, while clearItems empties the list and notifies at once.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

final class DiscoveryListAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(ListItem item) {
        items.add(item);
    }

    @Override
    public ListItem getListItem(int position) {
        // Out-of-range positions give null instead of throwing; for example, position 3 with three
        // items returns null.
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getListItem(i);
    }

    @Override
    public int getViewTypeCount() {
        return 7;
    }
}
