/*
 * Opens the MV player for the id taken from the second path segment of the deep-link uri, with no
 * statistics logged.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.List;

final class MvOpenTask implements Runnable {

    final MvRoute route;
    final Uri uri;
    final Activity activity;

    MvOpenTask(final MvRoute route, final Uri uri, final Activity activity) {
        this.route = route;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> args = uri.getPathSegments();
        // For the path /mv/9 the segments are [mv, 9] and the id is "9"; fewer than two segments
        // throws IndexOutOfBoundsException.
        String mid = args.get(1);
        AppNavigator.openMvPlayer(activity, mid);
    }
}
