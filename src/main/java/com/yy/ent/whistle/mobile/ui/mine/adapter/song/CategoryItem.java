/*
 * Renders a non-clickable category heading that shows a title given at construction. The holder is
 * built from its own layout, and binding only sets the text.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter.song;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

public final class CategoryItem extends ListItem {

    private Context context;
    private String title;
    private int viewType;

    public CategoryItem(Context context, String title) {
        this.context = context;
        this.title = title;
        // Always 1, so every CategoryItem reports the same view type and their holders can be
        // reused among them.
        this.viewType = 1;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parentView) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_songs_type_category,
                parentView, false);
        return new CategoryHolder(v, (byte) 0);
    }

    @Override
    public final void bindViewHolder(ListViewHolderBase viewHolder, int index, int subIndex) {
        CategoryHolder h = (CategoryHolder)viewHolder;

        // The title is written on every bind because a reused holder may still show another item's
        // title.
        h.title.setText(title);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
