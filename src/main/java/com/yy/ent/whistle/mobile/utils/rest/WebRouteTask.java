/*
 * Opens an in-app web page, using the second URI path segment as the page URL and
 * R.string.share_subject as the share subject. For links whose source is "FromBanner", it first
 * logs a BannerClickTo "Project" event, with an id cut from the URL when one can be found.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.Map;

final class WebRouteTask implements Runnable {
    final WebRoute route;
    final Uri uri;
    final Activity activity;

    WebRouteTask(WebRoute route, Uri uri, Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String webUrl = uri.getPathSegments().get(1);
        if ("FromBanner".equals(route.provider.source)) {
            Map<String, String> idMap = new HashMap<String, String>(1);
            // 取最后一个"/"与最后一个"."之间的部分作为ID
            int last = webUrl.lastIndexOf("/");
            int last2 = webUrl.lastIndexOf(".");
            // e.g. "a/b/p123.html" gives the id "p123". When there is no dot after the last slash,
            // the map stays empty but the event is still sent.
            if (last2 != -1 && last != -1 && last2 > last) {
                idMap.put("id", webUrl.substring(last + 1, last2));
            }
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "BannerClickTo", "Project", idMap);
        }
        AppNavigator.openWebPage(activity, webUrl, null, R.string.share_subject);
    }
}
