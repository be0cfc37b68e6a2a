/*
 * Feeds a list view with SongItem rows for the song-management screen. The adapter holds the item
 * list and lets the screen replace, append to or clear it. Each getView asks the item to build and
 * fill a SongItemViewHolder, and recycled rows are reused through the view tag.
 * notifyDataSetChanged renumbers every item before refreshing, so each item knows its index.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yy.android.yymusic.list.ListViewHolderBase;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.List;

/**
 * 歌曲列表Adapter
 */
public final class SongsAdapter extends BaseAdapter {

    final SongsManageActivity activity;
    Context context;

    List<SongItem> items;

    private SongsAdapter(SongsManageActivity activity, Context context, List<SongItem> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    SongsAdapter(SongsManageActivity activity, Context context, List<SongItem> items, byte marker) {
        this(activity, context, items);
    }

    public SongItem getItemAt(int position) {
        return items == null ? null : items.get(position);
    }

    public void clear() {
        items.clear();
    }

    public void add(SongItem item) {
        items.add(item);
    }

    /**
     * When no list is held yet, the given list itself becomes the backing list, so later add and
     * clear calls change the caller's list.
     */
    public void addItems(List<SongItem> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SongItem item = items.get(position);
        ListViewHolderBase viewHolder;
        // A new row gets its holder from the item and stores it in the view tag; a recycled row
        // reads the holder back from that tag.
        if (convertView == null) {
            viewHolder = item.createViewHolder(parent);
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListViewHolderBase) convertView.getTag();
        }
        item.bindViewHolder(viewHolder, 0, 0);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            // Example: after the first of three items is removed, the other two get positions 0
            // and 1, which SongItem.getPosition then reports.
            SongItem item = getItemAt(i);
            item.setPosition(i);
        }
        super.notifyDataSetChanged();
    }

}
