package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class TopicRoute extends RouteHolder {
    final TopicRouteProvider provider;

    TopicRoute(TopicRouteProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final String getTag() {
        return "topic/*";
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.TOPIC_CODE;
    }

    @Override
    public final void run() {
        // The context must be a RouteContext, or the cast throws.
        RouteContext ctx = getValue();
        Activity activity = ctx.activity;
        Uri uri = ctx.uri;
        // Navigation is posted to the activity's UI thread.
        activity.runOnUiThread(new TopicRouteTask(this, uri, activity));
    }
}
