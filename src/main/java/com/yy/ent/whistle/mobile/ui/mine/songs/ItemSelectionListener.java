/*
 * Connects one row's check callback to its screen. loadDataSource gives each row its own instance,
 * so onItemChecked receives exactly the row that changed.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.yy.ent.whistle.mobile.ui.mine.songs.item.SelectionListener;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

/**
 * Checks or unchecks its row when the row is tapped.
 */
final class ItemSelectionListener implements SelectionListener {

    final SongsManageActivity activity;

    final SongItem item;

    ItemSelectionListener(SongsManageActivity activity, SongItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        activity.onItemChecked(item, isChecked);
    }
}
