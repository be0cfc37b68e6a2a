/*
 * Adapts items to an expandable list in which each group is one item and no group has children.
 * getGroupView asks the subclass for the item, reuses the holder kept in a recycled view's tag or
 * has the item create one, then lets the item bind it.
 */
package com.yy.android.yymusic.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * Expandable-list adapter whose groups are list items; the groups have no child rows. A group's
 * view is made and bound by its item, reusing a recycled view's holder.
 */
public abstract class ExpandableItemAdapter extends BaseExpandableListAdapter {

    public abstract ListItem getGroupItem(int groupPosition);

    /**
     * Ids are the positions themselves, so they shift when groups move, which is why hasStableIds
     * answers false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListItem item = getGroupItem(groupPosition);
        ListViewHolderBase holder = null;
        // A null view, or one whose tag holds no holder, gets a fresh holder instead of a failed
        // cast.
        if (convertView != null && convertView.getTag() instanceof ListViewHolderBase) {
            holder = (ListViewHolderBase) convertView.getTag();
        }
        if (holder == null) {
            holder = item.createViewHolder(parent);
            // Keeping the holder in the tag lets a later call that is handed this view back reuse
            // it.
            holder.itemView.setTag(holder);
        }
        item.bindViewHolder(holder, groupPosition, getGroupType(groupPosition));
        return holder.itemView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return convertView;
    }
}
