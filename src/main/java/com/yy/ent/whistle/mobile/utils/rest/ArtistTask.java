/*
 * Opens an artist's summary page from a deep-link uri, first logging a banner-click statistic with
 * the artist id when the provider's tag is "FromBanner".
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ArtistTask implements Runnable {

    final ArtistRoute route;
    final Uri uri;
    final Activity activity;

    ArtistTask(final ArtistRoute route, final Uri uri, final Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> args = uri.getPathSegments();
        // The artist id is the second path segment: for the path /artist/42 the segments are
        // [artist, 42], giving "42"; a path with fewer than two segments throws
        // IndexOutOfBoundsException.
        String sid = args.get(1);
        // Calling equals on the constant keeps a null tag from throwing; any other tag skips the
        // event but still navigates.
        if ("FromBanner".equals(route.provider.argument)) {
            Map<String, String> params = new HashMap<String, String>(1);
            params.put("id", sid);
            ServiceLocator.getService(StatisticsApi.class)
                    .onEventWithParams(UserManager.getInstance().getUid(), "BannerClickTo", "Artist", params);
        }
        AppNavigator.openSingerSummary((Context) activity, sid);
    }
}
