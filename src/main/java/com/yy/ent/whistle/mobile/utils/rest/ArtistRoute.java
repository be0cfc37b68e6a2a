package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class ArtistRoute extends RouteHolder {

    /**
     * Kept so ArtistTask can read the provider's current source tag when it runs.
     */
    final ArtistProvider provider;

    ArtistRoute(final ArtistProvider provider) {
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final String getTag() {
        return "artist/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.SINGER_CODE;
    }

    @Override
    public final void run() {
        RouteContext context = getValue();
        Activity activity = context.activity;
        Uri uri = context.uri;
        ArtistTask task = new ArtistTask(this, uri, activity);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(task);
    }

}
