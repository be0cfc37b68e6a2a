/*
 * Routes action-bar clicks for a RecommendMusicFragment: the back action closes the fragment, and
 * every other action number starts publishing.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RecommendMusicActionListener implements ActionBarListener {
    final RecommendMusicFragment fragment;

    RecommendMusicActionListener(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int action) {
        // action 0 is the back action
        if (action == 0) {
            fragment.finish();
        } else {
            fragment.publishAction();
        }
    }
}
