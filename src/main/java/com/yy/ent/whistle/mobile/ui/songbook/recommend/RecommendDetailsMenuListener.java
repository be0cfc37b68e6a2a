/*
 * Routes action-bar clicks on the recommendation details screen: index 0 closes the fragment, and
 * every other index opens its edit menu.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class RecommendDetailsMenuListener implements ActionBarListener {

    final RecommendDetailsFragment fragment;

    RecommendDetailsMenuListener(RecommendDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int index) {
        if (index == 0) {
            fragment.finish();
        } else {
            fragment.showEditMenu();
        }
    }

}
