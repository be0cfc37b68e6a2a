/*
 * Supplies a fixed tip row for the group list that carries no data: it inflates a static layout,
 * reports itself as disabled and binds nothing.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.BaseListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class GroupTipAdapter extends BaseListItem {

    public GroupTipAdapter(Context context) {
        // Passes 2 to BaseListItem, where GroupDetailAdapter passes 1.
        super(context, 2);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_group_my_group_tip, null);
        // EmptyViewHolder only wraps the inflated view, because bindViewHolder below sets nothing.
        return new EmptyViewHolder(view);
    }

    @Override
    public void bindViewHolder(ListViewHolderBase viewHolder, int position, int viewType) {
    }
}
