/*
 * Backs the popup's ListView with a plain list of rows that CustomActionBarMenu fills through
 * clearItems and addItem; changes show only after the caller runs notifyDataSetChanged.
 */
package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

final class MenuAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    final CustomActionBarMenu menu;

    public MenuAdapter(CustomActionBarMenu menu) {
        this.menu = menu;
    }

    public final void clearItems() {
        items.clear();
    }

    public final void addItem(ListItem item) {
        items.add(item);
    }

    @Override
    public ListItem getListItem(int position) {
        // No bounds check here: callers must pass 0 to getCount() - 1, as CustomActionBarMenu
        // checks before calling.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

}
