/*
 * Binds the song book header actions to the fragment. The action button downloads the captured
 * song list, refresh plays it all, and the toggle favors or unfavors the book.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.common.dialog.FullActionListener;

import java.util.List;

final class SongBookActionListener implements FullActionListener {
    final SongBookSongGroupFragment fragment;
    final List songs;

    SongBookActionListener(SongBookSongGroupFragment fragment, List songs) {
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public final void onAction() {
        fragment.downloadAllSongs(songs);
    }

    @Override
    public final void onToggle(boolean favor) {
        // favor is passed on unchanged; collectSongBook stores its inverse as the operation flag.
        fragment.collectSongBook(favor);
    }

    @Override
    public final void onRefresh() {
        fragment.playAll(songs);
    }
}
