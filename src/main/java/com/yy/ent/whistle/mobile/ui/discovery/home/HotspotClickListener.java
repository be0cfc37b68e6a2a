/*
 * When tapped, opens the music-group tab and then switches it to the hotspot tab, in that order.
 * Neither the tapped view nor the stored fragment is read.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupMainFragment.MusicGroupTab;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class HotspotClickListener implements View.OnClickListener {

    final DiscoveryFragment fragment;

    HotspotClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        /* 弹出歌单tab页面，并切换到话题Tab */
        AppNavigator.openMusicGroupTab();
        // 直接定位到“话题” tab
        AppNavigator.switchMusicGroupTab(MusicGroupTab.HOTSPOT);
    }

}
