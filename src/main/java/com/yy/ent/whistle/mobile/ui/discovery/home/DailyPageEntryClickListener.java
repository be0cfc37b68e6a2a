/*
 * Handles a tap on the daily-songs entry point. It records a DailyPageView statistics event for
 * the current user, then opens the daily music page using the fragment's activity.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.view.View;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class DailyPageEntryClickListener implements View.OnClickListener {

    final DiscoveryFragment fragment;

    DailyPageEntryClickListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 首页-每日歌曲进入播放页面
        ServiceLocator.getService(StatisticsApi.class).onEvent(
                UserManager.getInstance().getUid(), "DailyPageView",
                "FromHome");

        // Runs after the event call, so the page view is counted whether or not navigation
        // succeeds.
        AppNavigator.openMusicDaily(fragment.getBaseActivity());
    }
}
