/*
 * Action-bar listener for a RecommendsFragment that closes the fragment on the back action and
 * ignores every other action number.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RecommendsActionListener implements ActionBarListener {
    final RecommendsFragment fragment;

    RecommendsActionListener(RecommendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int action) {
        // action 0 is the back action
        if (action == 0) {
            fragment.finish();
        }
    }
}
