package com.yy.ent.whistle.mobile.ui.common.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yy.android.yymusic.list.ListItem;
import com.yy.android.yymusic.list.ListViewHolderBase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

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


    /**
     * Cuts the items into rows of the given number of columns (the last row padded with nulls)
     * and builds one adapter of the given class per row, through its (Context, Integer, T[])
     * constructor. For example 7 items in 3 columns give 3 rows, the last holding 1 item and 2
     * nulls. A null or empty list gives no rows.
     */
    public static <T, A> List<A> createAdapters(Context ctx, Class<A> adapterClass, List<T> items,
                                                Class<T> itemClass, Integer type, Integer columns) {
        List<A> adapters = new ArrayList<A>();
        if (items == null || items.isEmpty()) {
            return adapters;
        }
        int size = items.size();
        try {
            Constructor<A> constructor = adapterClass.getConstructor(Context.class, Integer.class,
                    Array.newInstance(itemClass, 0).getClass());
            for (int start = 0; start < size; start += columns) {
                @SuppressWarnings("unchecked")
                T[] row = (T[]) Array.newInstance(itemClass, columns);
                for (int i = 0; i < columns && start + i < size; i++) {
                    row[i] = items.get(start + i);
                }
                adapters.add(constructor.newInstance(ctx, type, row));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot build " + adapterClass.getName(), e);
        }
        return adapters;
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
