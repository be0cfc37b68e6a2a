package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

/**
 * Row backed by an array of items. Any view whose tag is an item and whose listener is this
 * adapter passes that item to the callback when clicked.
 */
public class ObjectArrayAdapter<T> extends ListItem implements View.OnClickListener {

    T[] items;
    public ItemClickCallback<T> listener;


    public ObjectArrayAdapter(Context ctx, Integer type, T[] items) {
        super(ctx, type);
        this.items = items;
    }


    @Override
    public ListViewHolderBase createViewHolder(ViewGroup parent) {
        return null;
    }


    @Override
    public void bindViewHolder(ListViewHolderBase vh, int position, int subPosition) {

    }


    public final void setItemClickListener(ItemClickCallback<T> listener) {
        this.listener = listener;
    }


    @Override
    public boolean isEnabled() {
        return false;
    }


    @Override
    public void onClick(View v) {
        // Without a callback, clicks are ignored.
        if (listener != null) {
            @SuppressWarnings("unchecked")
            T item = (T) v.getTag();
            listener.onItemClick(item);
        }
    }

}
