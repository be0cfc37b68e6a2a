/*
 * Action bar handler for the recent music screen: button 0 finishes the fragment, and every other
 * id is ignored.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RecentlyMusicButtonListener implements ActionBarListener{

    final RecentlyMusicFragment fragment;
    
    RecentlyMusicButtonListener(RecentlyMusicFragment recentlyMusicFragment) {
        this.fragment = recentlyMusicFragment;
    }

    @Override
    public void onActionClick(int btnId) {
        switch (btnId) {
        case 0:
            fragment.finish();
            break;
        default:
            break;
        }

    }
}
