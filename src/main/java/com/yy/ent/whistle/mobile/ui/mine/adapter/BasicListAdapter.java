/*
 * Backs a list view with an in-memory list of items: callers append rows with addItem, and the
 * list view reads count, items and each item's view type through the overridden adapter methods.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import java.util.ArrayList;
import java.util.List;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

public final class BasicListAdapter extends ListAdapter2 {

    /**
     * Android requires getItemViewType to return a value from 0 up to this count minus one, so
     * every added item must report view type 0 or 1.
     */
    private final int viewTypeCount = 2;

    /** 列表元素 */
    private List<ListItem> items = new ArrayList<ListItem>();

 
    /**
     * 增加列表元素
     * @param item 列表元素
     */
    public void addItem(final ListItem item) {
        items.add(item);
    }

    /**
     * 取出对应位置的元素
     * @param position 位置
     * @return 对应位置的元素
     */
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
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(final int position) {
        return getListItem(position).getViewType();
    }
}
