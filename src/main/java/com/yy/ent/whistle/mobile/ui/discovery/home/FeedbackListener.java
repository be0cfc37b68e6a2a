/*
 * Callback fired when the user taps the home-page feedback entry.
 */
package com.yy.ent.whistle.mobile.ui.discovery.home;

/**
 * 反馈入口的点击回调
 */
public interface FeedbackListener {
    public void onLackSongRequested();
}
