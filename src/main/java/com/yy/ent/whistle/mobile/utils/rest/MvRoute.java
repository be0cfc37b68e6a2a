package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class MvRoute extends RouteHolder {

    final MvRouteProvider provider;

    MvRoute(final MvRouteProvider provider) {
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final String getTag() {
        return "mv/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.MV_CODE;
    }

    @Override
    public final void run() {
        RouteContext context = getValue();
        Activity activity = context.activity;
        Uri uri = context.uri;
        MvOpenTask task = new MvOpenTask(this, uri, activity);
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(task);
    }
}
