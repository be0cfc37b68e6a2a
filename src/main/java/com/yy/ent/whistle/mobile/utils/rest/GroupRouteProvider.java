/*
 * Task queue for group links. setTag stores the source tag, and getTasks returns a fresh list
 * holding one GroupRoute bound to this provider.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

import java.util.ArrayList;
import java.util.List;

public final class GroupRouteProvider implements TaskQueue {
    String source;

    @Override
    public final void setTag(String tag) {
        source = tag;
    }

    @Override
    public final List<RestTask> getTasks() {
        List<RestTask> tasks = new ArrayList<RestTask>();
        tasks.add(new GroupRoute(this));
        return tasks;
    }
}
