/*
 * Task queue for the daily route. setTag records the source tag, and getTasks returns a fresh list
 * holding one DailyRoute bound to this provider.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

import java.util.ArrayList;
import java.util.List;

public final class DailyRouteProvider implements TaskQueue {
    private String source;

    @Override
    public final void setTag(String tag) {
        source = tag;
    }

    @Override
    public final List<RestTask> getTasks() {
        List<RestTask> tasks = new ArrayList<RestTask>();
        tasks.add(new DailyRoute(this));
        return tasks;
    }
}
