/*
 * Base for adapters that draw a row of grid cells as one list item. It inflates the
 * list_item_line_songs_group row and lets the subclass wrap it in a BaseRowHolder. On bind it
 * hands that holder to bindGroupHolder, and the final overrides fix this flow for every subclass.
 */
package com.yy.ent.whistle.mobile.ui.discovery.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.common.list.ObjectArrayAdapter;

/**
 * 表格样式的列表Adapter<br>
 */
public abstract class BaseGridAdapter<T> extends ObjectArrayAdapter<T> {

    /**
     * Kept so subclasses can read the row's entries when binding.
     */
    protected T[] items2;

    public BaseGridAdapter(Context context, Integer i, T[] items) {
        super(context, i, items);
        items2 = items;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ListViewHolderBase createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_line_songs_group, parent, false);
        return createGroupHolder(view);
    }

    public abstract BaseRowHolder createGroupHolder(View view);

    @Override
    public final void bindViewHolder(ListViewHolderBase holder, final int position, int viewType) {
        // The cast holds because every holder comes from createGroupHolder through
        // createViewHolder; position is not used.
        final BaseRowHolder vh = (BaseRowHolder) holder;
        bindGroupHolder(vh);
    }

    public abstract void bindGroupHolder(BaseRowHolder holder);
}
