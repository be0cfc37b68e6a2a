/*
 * Holds the rows of the "my music" list in memory and serves them to a list view that allows seven
 * view types. Rows are appended one at a time or in bulk. removeSeparators drops every row whose
 * view type is 2 to 5 and leaves all other rows in their order.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import java.util.ArrayList;
import java.util.List;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;

public final class MineListAdapter extends ListAdapter2 {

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
    
    public void addItems(List<ListItem> items) {
        this.items.addAll(items);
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
    
    /**
     * 移除视图类型为2到5的元素
     */
    public void removeSeparators() {
        // Walks backwards so that removing a row does not shift the indices still to visit. For
        // example, view types [0, 2, 1, 3] become [0, 1].
        for (int i = getCount() - 1; i >= 0; i--) {
            ListItem item = items.get(i);
            int viewType = item.getViewType();
            if (viewType == 2 || viewType == 3 ||
                    viewType == 4 || viewType == 5) {
                items.remove(item);
            }
        }
        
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
        // Every item's view type must lie between 0 and 6 to fit this count.
        return 7;
    }

    @Override
    public int getItemViewType(final int position) {
        return getListItem(position).getViewType();
    }
}
