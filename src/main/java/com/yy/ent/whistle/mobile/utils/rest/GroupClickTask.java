/*
 * Opens a group detail page from a deep-link uri and records statistics first: a page-view event
 * labelled with the provider's source on every run, preceded by a banner-click event when that
 * source is "FromBanner".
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

final class GroupClickTask implements Runnable {

    final GroupRoute groupRoute;
    final Uri uri;
    final Activity activity;

    GroupClickTask(final GroupRoute groupRoute, final Uri uri, final Activity activity) {
        this.groupRoute = groupRoute;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> args = uri.getPathSegments();
        // The group id is the second path segment, so the path /a/7 yields "7"; fewer than two
        // segments throws IndexOutOfBoundsException.
        String gid = args.get(1);
        // Built before the check because both events below send this same id map.
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("id", gid);
        if ("FromBanner".equals(groupRoute.provider.source)) {
            ServiceLocator.getService(StatisticsApi.class)
                    .onEventWithParams(UserManager.getInstance().getUid(), "BannerClickTo", "FromGroup", params);
        }
        // Sent on every run, so a banner click produces two events before navigation.
        ServiceLocator.getService(StatisticsApi.class)
                .onEventWithParams(UserManager.getInstance().getUid(), "GroupPageView",
                        groupRoute.provider.source, params);
        AppNavigator.openGroupDetail(activity, gid);
    }
}
