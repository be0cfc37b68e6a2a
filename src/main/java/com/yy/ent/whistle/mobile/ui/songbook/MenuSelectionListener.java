/*
 * Handles choices in the add-song menu, and both choices first require a logged-in user. Item 0
 * opens search with the fragment's current song ids and song book id, and any other item adds
 * songs from the user's own songs.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItem2;
import com.yy.ent.whistle.mobile.ui.widget.dialog.MenuItemClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.LoginChecker;

final class MenuSelectionListener implements MenuItemClickListener {
    final PublicSongBookFragment fragment;

    MenuSelectionListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuClick(MenuItem2 menuItem2) {
        if (menuItem2.getId() == 0) {
            if (LoginChecker.checkLogin(fragment.getActivity())) {
                AppNavigator.openSearch(fragment.getBaseActivity(), 1, fragment.getAllSongIds
                        (), fragment.songBookId);
            }
        } else if (LoginChecker.checkLogin(fragment.getActivity())) {
            fragment.toAddFromMySongs();
        }
    }
}
