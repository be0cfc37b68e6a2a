/*
 * Handles a tap on the daily-songs entry of the home page. It first sends a DailyPageView
 * statistics event for the current user, then opens the daily music page from the fragment's
 * activity.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class DailyPageButtonClickListener implements View.OnClickListener {

    final DiscoveryFragment fragment;

    DailyPageButtonClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 首页-每日歌曲进入播放页面
        ServiceLocator.getService(StatisticsApi.class).onEvent(
                UserManager.getInstance().getUid(), "DailyPageView",
                "FromHome");

        // The event is sent before navigating, so it is recorded even if opening the page fails.
        AppNavigator.openMusicDaily(fragment.getBaseActivity());
    }
}
