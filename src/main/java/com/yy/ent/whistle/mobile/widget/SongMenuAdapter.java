/*
 * Backs the song menu grid with the added items, one cell per item, and refreshes the grid after
 * each addition.
 */
package com.yy.ent.whistle.mobile.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the song menu grid, in the order they were added.
 */
final class SongMenuAdapter extends BaseAdapter {

    private final List<SongMenuItem> items = new ArrayList<SongMenuItem>();

    void addItem(SongMenuItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored. Every call builds a new view from the item, and a click on that
        // view goes back to the item itself.
        return items.get(position).createView();
    }
}
