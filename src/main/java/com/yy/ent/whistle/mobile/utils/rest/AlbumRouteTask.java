/*
 * Opens the album page on the UI thread, taking the album id from the second URI path segment.
 * When the provider's source is "FromBanner", it first records a BannerClickTo statistics event
 * for the album.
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
import java.util.Map;

final class AlbumRouteTask implements Runnable {
    final AlbumRoute route;
    final Uri uri;
    final Activity activity;

    AlbumRouteTask(AlbumRoute route, Uri uri, Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // e.g. the path /album/123 gives the segments [album, 123], so the id is "123". A path
        // with only one segment throws IndexOutOfBoundsException.
        String albumId = uri.getPathSegments().get(1);

        //多来源专辑点击统计
        if ("FromBanner".equals(route.provider.source)) {
            Map<String, String> idMap = new HashMap<String, String>(1);
            idMap.put("id", albumId);
            ServiceLocator.getService(StatisticsApi.class).onEventWithParams(
                    UserManager.getInstance().getUid(), "BannerClickTo", "Album", idMap);
        }

        AppNavigator.openAlbumSongGroup((Context) activity, albumId);
    }
}
