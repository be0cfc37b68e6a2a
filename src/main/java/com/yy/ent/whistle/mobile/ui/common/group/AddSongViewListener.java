/*
 * Forwards a click on the add-song footer to the song book fragment, which then opens its add-song
 * menu.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.albums.AddSongListener;

final class AddSongViewListener implements AddSongListener {
    final SongBookSongGroupFragment fragment;

    AddSongViewListener(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAddClick() {
        fragment.showAddSongMenu();
    }
}
