/*
 * Action-bar listener that closes the owning fragment when any header action is clicked.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import com.yy.ent.whistle.mobile.widget.ActionBarListener;

final class HeaderFinishListener implements ActionBarListener {
    final SongsWithHeaderFragment fragment;

    HeaderFinishListener(SongsWithHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(int id) {
        // The clicked id is ignored, so every action id finishes the fragment.
        fragment.finish();
    }
}
