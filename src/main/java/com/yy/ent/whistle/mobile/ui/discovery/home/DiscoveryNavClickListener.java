/*
 * Switches to the songbook tab through the app navigator when tapped; the tapped view is not
 * consulted.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class DiscoveryNavClickListener implements View.OnClickListener {

    final DiscoveryFragment fragment;

    DiscoveryNavClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 发现页面歌单tab
        AppNavigator.openSongBookTab();
    }
}
