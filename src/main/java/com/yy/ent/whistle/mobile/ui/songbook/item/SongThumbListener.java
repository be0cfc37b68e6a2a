/*
 * Connects a song row's thumb view to its item's listener. Changes in selection are passed on as
 * favor changes for that song. Toggling is allowed whenever no listener is set; otherwise it is
 * allowed only while the listener reports that it is enabled.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import com.yy.ent.whistle.mobile.ui.widget.thumbView.ThumbStateListener;

final class SongThumbListener implements ThumbStateListener {

    final PublicSongItem owner;

    SongThumbListener(PublicSongItem publicSongItem) {
        this.owner = publicSongItem;
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        if (owner.listener != null) {
            owner.listener.onSongFavorChanged(owner.song, selected);
        }
    }

    @Override
    public boolean canToggle() {
        return (owner.listener != null) ? owner.listener.isEnabled() : true;
    }

}
