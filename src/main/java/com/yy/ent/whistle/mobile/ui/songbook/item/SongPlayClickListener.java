/*
 * Click listener for a song row's cover; when the item has a listener, it sends the row's song
 * index to onSongIndexClick.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;

final class SongPlayClickListener implements View.OnClickListener {

    final PublicSongItem owner;

    SongPlayClickListener(PublicSongItem publicSongItem) {
        this.owner = publicSongItem;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onSongIndexClick(owner.songIndex);
        }
    }

}
