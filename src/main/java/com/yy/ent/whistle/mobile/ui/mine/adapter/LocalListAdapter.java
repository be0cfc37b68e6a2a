/*
 * Keeps an in-memory list of rows for a list view with two view types. clear and addItem change
 * the list, and the overridden adapter methods read it back by position.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import java.util.ArrayList;
import java.util.List;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

public final class LocalListAdapter extends ListAdapter2 {

    /** 列表元素 */
    private List<ListItem> items = new ArrayList<ListItem>();

    /**
     * 清空列表元素
     */
    public void clear() {
        items.clear();
    }
    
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
        // Each added item must report view type 0 or 1, since Android accepts only values below
        // this count.
        return 2;
    }

    @Override
    public int getItemViewType(final int position) {
        return getListItem(position).getViewType();
    }
}
