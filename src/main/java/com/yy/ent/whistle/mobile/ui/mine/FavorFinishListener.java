/*
 * Closes FavorMusicFragment when action-bar action 0 is clicked and ignores every other action
 * number.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class FavorFinishListener implements ActionBarListener {
    final FavorMusicFragment fragment;

    FavorFinishListener(FavorMusicFragment favormusicfragment) {
        super();
        fragment = favormusicfragment;
    }

    @Override
    public final void onActionClick(int action) {
        if (action == 0) {
            fragment.finish();
        }
    }
}
