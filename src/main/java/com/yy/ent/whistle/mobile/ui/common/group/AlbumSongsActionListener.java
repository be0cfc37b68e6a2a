/*
 * Binds one album song list to the header's two actions through the album fragment. The action
 * button downloads all of these songs and refresh plays them all. Both use the list captured at
 * construction.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.common.dialog.ActionAndRefreshListener;

import java.util.List;

final class AlbumSongsActionListener implements ActionAndRefreshListener {
    final AlbumsSongGroupFragment fragment;
    final List songs;

    AlbumSongsActionListener(AlbumsSongGroupFragment fragment, List songs) {
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public final void onAction() {
        fragment.downloadAllSongs(songs);
    }

    @Override
    public final void onRefresh() {
        fragment.playAll(songs);
    }
    
}
