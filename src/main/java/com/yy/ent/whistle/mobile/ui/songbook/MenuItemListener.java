/*
 * Handles action bar clicks on the public song book screen: id 0 closes the fragment and any other
 * id opens the add-song menu.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class MenuItemListener implements ActionBarListener {
    final PublicSongBookFragment fragment;

    MenuItemListener(PublicSongBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(int id) {
        if(id == 0){
            fragment.finish();
        }else {
            fragment.showAddSongMenu();
        }
    }
}
