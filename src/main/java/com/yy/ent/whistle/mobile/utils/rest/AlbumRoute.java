package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class AlbumRoute extends RouteHolder {
    final AlbumRouteProvider provider;

    AlbumRoute(AlbumRouteProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final String getTag() {
        return "album/*";
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.ALBUM_CODE;
    }

    @Override
    public final void run() {
        // The context must be a RouteContext, or the cast throws.
        RouteContext ctx = getValue();
        Activity activity = ctx.activity;
        Uri uri = ctx.uri;
        // Navigation is posted to the activity's UI thread.
        activity.runOnUiThread(new AlbumRouteTask(this, uri, activity));
    }
}
