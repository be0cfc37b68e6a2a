package com.yy.android.yymusic.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter over list items. Each row's view comes from its item: a recycled row view of the same
 * view type is bound again through the holder kept in its tag, otherwise the item makes a new one.
 * Subclasses that use more than one view type override getViewTypeCount.
 */
public abstract class ListAdapter2 extends BaseAdapter {

    public abstract ListItem getListItem(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getListItem(position).getViewType();
    }

    /**
     * Rows report themselves through isEnabled(int), so not every row counts as enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getListItem(position).isEnabled();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = getListItem(position);
        ListViewHolderBase holder = null;
        if (convertView != null && convertView.getTag() instanceof ListViewHolderBase) {
            holder = (ListViewHolderBase) convertView.getTag();
        }
        if (holder == null) {
            holder = item.createViewHolder(parent);
            holder.itemView.setTag(holder);
        }
        item.bindViewHolder(holder, position, getItemViewType(position));
        return holder.itemView;
    }
}
