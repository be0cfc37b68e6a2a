package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class WebRoute extends RouteHolder {
    final WebRouteProvider provider;

    WebRoute(WebRouteProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final String getUrl() {
        return "web";
    }

    @Override
    public final String getTag() {
        return "url/*";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.SPECIAL_CODE;
    }

    @Override
    public final void run() {
        // The context must be a RouteContext, or the cast throws.
        RouteContext ctx = getValue();
        Activity activity = ctx.activity;
        Uri uri = ctx.uri;
        // Opening the page is posted to the activity's UI thread.
        activity.runOnUiThread(new WebRouteTask(this, uri, activity));
    }
}
