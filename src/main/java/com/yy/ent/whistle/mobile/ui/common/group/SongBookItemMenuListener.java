package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItemClickListener;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class SongBookItemMenuListener implements MenuItemClickListener {
    final SongBookSongGroupFragment fragment;

    SongBookItemMenuListener(SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuClick(MenuItem2 item) {
        // Search receives the ids already in the book. Any other item ("My songs") opens the
        // my-music chooser, which reads songBook and so needs the details loaded.
        if (item.getId() == SongBookSongGroupFragment.MENU_TAG_SEARCH_SONGS) {
            AppNavigator.openSearch(fragment.getBaseActivity(), 2,
                    fragment.getAllSongIds(), fragment.songGroupId);
        } else {
            AppNavigator.openMyMusicChooser(fragment.getActivity(), fragment.songGroupId,
                    fragment.songBook.getTagIds());
        }
    }
}
