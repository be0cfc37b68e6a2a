package com.yy.ent.whistle.mobile.ui.settings.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the settings screen, in the order they are added. View types: 0 value row,
 * 1 divider, 2 switch, 3 count-down, 4 arrow.
 */
public final class SettingListAdapter extends ListAdapter2 {

    private final List<ListItem> items = new ArrayList<ListItem>();

    public void addItem(final ListItem item) {
        items.add(item);
    }

    @Override
    public ListItem getListItem(final int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return getListItem(position);
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }
}
