/*
 * Holds the ordered rows of a song list, which can be cleared, added one at a time or in bulk, and
 * looked up by position, with null past the end. findPositionById finds the first PublicSongItem
 * row whose play-song id matches and returns that item's mode.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import com.yy.android.yymusic.list.ListAdapter2;
import com.yy.android.yymusic.list.ListItem;
import com.yy.ent.whistle.mobile.ui.songbook.item.PublicSongItem;

import java.util.ArrayList;
import java.util.List;

public final class SongListAdapter extends ListAdapter2 {

    private List<ListItem> items = new ArrayList<ListItem>();

    public final int findPositionById(String playSongId2) {
        if (playSongId2 != null) {
            for (ListItem item : items) {
                // Only rows with view type 0 are cast, since that is the type PublicSongItem
                // reports; all other rows are skipped.
                if (item.getViewType() == 0) {
                    PublicSongItem obs = (PublicSongItem) item;
                    if (playSongId2.equals(obs.getPlaySongId2())) {
                        return obs.getMode();
                    }
                }
            }
            // A missing match and a null id both return 0, the same value an item with mode 0
            // gives.
            return 0;
        } else {
            return 0;
        }
    }

    public final void clear() {
        items.clear();
    }

    public final void add(ListItem item) {
        items.add(item);
    }

    public void addAll(List<ListItem> itemList) {
        items.addAll(itemList);
    }

    @Override
    public final ListItem getListItem(int position) {
        return (items.size() > position) ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getListItem(position);
    }

    @Override
    public int getViewTypeCount() {
        // Items placed here must report view types below seven.
        return 7;
    }

}
