/*
 * Action-bar listener for LocalMusicFragment: action 0 closes the fragment, and every other action
 * number opens its options menu.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class LocalMusicOptionsListener implements ActionBarListener {
    final LocalMusicFragment fragment;

    LocalMusicOptionsListener(LocalMusicFragment localmusicfragment) {
        super();
        fragment = localmusicfragment;
    }

    @Override
    public final void onActionClick(int action) {
        if (action == 0) {
            fragment.finish();
        } else {
            fragment.showOptionsMenu();
        }
    }
}
