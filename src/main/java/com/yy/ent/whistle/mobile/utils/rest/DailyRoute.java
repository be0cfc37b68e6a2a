/*
 * Route entry for the "daily" tag under the "nav" URL, with the code DAILY_CODE. Unlike the album,
 * group, topic and web routes it needs no URI, so run takes only the activity from the
 * RouteContext and posts a DailyRouteTask to its UI thread.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import android.app.Activity;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteHolder;

final class DailyRoute extends RouteHolder {
    final DailyRouteProvider provider;

    DailyRoute(DailyRouteProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final String getTag() {
        return "daily";
    }

    @Override
    public final String getUrl() {
        return "nav";
    }

    @Override
    public final ApiMathCode getCode() {
        return ApiMathCode.DAILY_CODE;
    }

    @Override
    public final void run() {
        RouteContext ctx = getValue();
        Activity activity = ctx.activity;
        activity.runOnUiThread(new DailyRouteTask(this, activity));
    }
}
