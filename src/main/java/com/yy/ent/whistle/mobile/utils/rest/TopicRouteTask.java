/*
 * Opens a topic page on the UI thread, taking the topic id from the second URI path segment. It
 * records a BannerClickTo event only when the provider's source is "FromBanner". It always records
 * a TopicPageView event labelled with the source tag, which is null if setTag was never called.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class TopicRouteTask implements Runnable {
    final TopicRoute route;
    final Uri uri;
    final Activity activity;

    TopicRouteTask(TopicRoute route, Uri uri, Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String topicId = uri.getPathSegments().get(1);
        // The same one-entry id map is passed to both statistics events.
        Map<String, String> idMap = new HashMap<String, String>(1);
        idMap.put("id", topicId);

        //多来源专题点击
        if ("FromBanner".equals(route.provider.source)) {
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "BannerClickTo", "Topic", idMap);
        }

        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                UserManager.getInstance().getUid(), "TopicPageView", route.provider.source, idMap);
        AppNavigator.openTopic(activity, topicId);
    }
}
