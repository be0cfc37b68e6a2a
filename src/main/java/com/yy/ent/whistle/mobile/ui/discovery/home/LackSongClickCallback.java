/*
 * Implements the feedback callback by opening the feedback screen from the fragment's activity,
 * with a home source and the lack-song feedback type key.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

import android.content.Context;

import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 点击跳转到反馈页面
 */
final class LackSongClickCallback implements FeedbackListener {

    final DiscoveryFragment fragment;

    LackSongClickCallback(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLackSongRequested() {
        AppNavigator.openFeedback((Context) fragment.getActivity(), "home", "KEY_TYPE_LACK_SONG");
    }

}
