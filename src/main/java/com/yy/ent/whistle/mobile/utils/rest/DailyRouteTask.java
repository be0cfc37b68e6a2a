/*
 * Opens the music daily page on the UI thread. The activity must be a BaseActivity; otherwise the
 * task does nothing.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;

import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class DailyRouteTask implements Runnable {
    final DailyRoute route;
    final Activity activity;

    DailyRouteTask(DailyRoute route, Activity activity) {
        this.route = route;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity instanceof BaseActivity) {
            AppNavigator.openMusicDaily((BaseActivity) activity);
        }
    }
}
