/*
 * Supplies a non-clickable list row that only shows a fixed blank-collection layout. Creating the
 * holder inflates that layout, and binding changes nothing because the row carries no data.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.android.yymusic.list.SimpleListItem;

public final class BlankCollectionAdapter extends SimpleListItem {
    public BlankCollectionAdapter(Context context) {
        super(context, 5);
    }

    /**
     * Left empty because the inflated layout is static, so a reused holder needs no rebinding.
     */
    @Override
    public final void bindViewHolder(ListViewHolderBase viewHolder, int index, int subIndex) {

    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(
                R.layout.list_item_my_music_blank_collection, parent, false);
        return new BlankCollectionHolder(v);
    }

}
