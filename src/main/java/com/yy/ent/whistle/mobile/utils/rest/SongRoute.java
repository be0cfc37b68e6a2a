package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class SongRoute extends RouteHolder {

    final SongProvider provider;

    SongRoute(final SongProvider provider) {
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final String getTag() {
        return "song/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.SONG_CODE;
    }

    @Override
    public final void run() {
        RouteContext context = getValue();
        Activity activity = context.activity;
        Uri uri = context.uri;
        // The full context is passed, not just the activity, because SongTask reads the activity
        // from it when starting playback.
        SongTask task = new SongTask(this, uri, context);
        activity.runOnUiThread(task);
    }
}
