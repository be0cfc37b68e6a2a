/*
 * Click listener for a song row's name area; when the item has a listener, it passes the row's
 * song index to onSongIndexClick, the same call the cover's listener makes.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import android.view.View;

final class SongDetailClickListener implements View.OnClickListener {

    final PublicSongItem owner;

    SongDetailClickListener(PublicSongItem publicSongItem) {
        this.owner = publicSongItem;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onSongIndexClick(owner.songIndex);
        }
    }

}
