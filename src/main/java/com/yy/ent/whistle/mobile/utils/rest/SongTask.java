package com.yy.ent.whistle.mobile.utils.rest;

import android.net.Uri;

import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts playback of a single song named by the deep-link uri, first logging a banner-click event
 * with the song id when the provider's tag is "FromBanner".
 */
final class SongTask implements Runnable {

    final SongRoute route;
    final Uri uri;
    final RouteContext args;

    SongTask(final SongRoute route, final Uri uri, final RouteContext args) {
        this.route = route;
        this.uri = uri;
        this.args = args;
    }

    @Override
    public final void run() {
        List<String> segs = uri.getPathSegments();
        // The song id is the second path segment: /song/88 yields "88"; fewer than two segments
        // throws IndexOutOfBoundsException.
        String sid = segs.get(1);
        // Calling equals on the constant keeps a null tag from throwing; other tags skip the event
        // but still play.
        if ("FromBanner".equals(route.provider.argument)) {
            Map<String, String> params = new HashMap<String, String>(1);
            params.put("id", sid);
            ServiceLocator.getService(StatisticsApi.class)
                    .onEventWithParams(UserManager.getInstance().getUid(), "BannerClickTo", "SingleSong",
                                params);
        }
        // Wraps the id in a single-song play list and hands it to the controller together with the
        // context's activity.
        PlayServiceController.playWithNetworkCheck(new PlayListInfo(sid, PlayListInfo.TYPE_SINGLE_SONG, 0), args.activity);
    }
}
