/*
 * Opens a private song book without a dialog, after logging a page-view event labelled with the
 * source tag, preceded by a banner-click event when that tag is "FromBanner".
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PrivateSongBookTask implements Runnable {

    final PrivateSongBookRoute route;
    final Uri uri;
    final Activity activity;

    PrivateSongBookTask(final PrivateSongBookRoute route, final Uri uri, final Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> args = uri.getPathSegments();
        // The song book id is the second path segment: /songbook/15 yields "15"; fewer than two
        // segments throws IndexOutOfBoundsException.
        String sbId = args.get(1);
        // Shared by both events, so it is built outside the banner check.
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("id", sbId);
        if ("FromBanner".equals(route.provider.argument)) {
            ServiceLocator.getService(StatisticsApi.class)
                    .onEventWithParams(UserManager.getInstance().getUid(), "BannerClickTo", "PrivateSongBook",
                                params);
        }
        // Logged on every run; with tag "FromBanner" the order is banner click, then page view,
        // then navigation.
        ServiceLocator.getService(StatisticsApi.class)
                .onEventWithParams(UserManager.getInstance().getUid(), "PrivateSbkPageView",
                            route.provider.argument, params);
        AppNavigator.openSongBookGroupWithoutDialog(activity, sbId);
    }
}
