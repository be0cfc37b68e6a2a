/*
 * Maps action bar button indexes on the song book screen. Index 0 closes the fragment, 1 opens the
 * options popup, and every other index opens the add-song dialog.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class SongBookBarListener implements ActionBarListener {
    final SongBookSongGroupFragment fragment;

    SongBookBarListener(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int buttonIndex) {
        if (buttonIndex == 0) {
            fragment.finish();
        } else if (buttonIndex == 1) {
            fragment.showOptionsMenu();
        } else {
            fragment.showAddSongMenu();
        }
    }
}
