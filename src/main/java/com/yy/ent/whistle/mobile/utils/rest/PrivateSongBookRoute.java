package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class PrivateSongBookRoute extends RouteHolder {

    /**
     * Gives the task access to the provider's current tag.
     */
    final PrivateSongBookProvider provider;

    PrivateSongBookRoute(final PrivateSongBookProvider provider) {
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final String getTag() {
        return "songbook/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.SONG_BOOK_CODE;
    }

    @Override
    public final void run() {
        RouteContext context = getValue();
        Activity activity = context.activity;
        Uri uri = context.uri;
        PrivateSongBookTask task = new PrivateSongBookTask(this, uri, activity);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(task);
    }
}
