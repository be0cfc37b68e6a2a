package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class PublicSongBookRoute extends RouteHolder {

    /**
     * Gives the task access to the provider's current tag.
     */
    final PublicSongBookProvider provider;

    PublicSongBookRoute(final PublicSongBookProvider provider) {
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final String getTag() {
        return "psbook/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.PUBLIC_SONG_BOOK_CODE;
    }

    @Override
    public final void run() {
        RouteContext context = getValue();
        Activity activity = context.activity;
        Uri uri = context.uri;
        PublicSongBookTask task = new PublicSongBookTask(this, uri, activity);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(task);
    }
}
