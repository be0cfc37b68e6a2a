/*
 * Supplies one MvRoute, newly built on each getTasks call, for deep-link dispatch.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

import java.util.ArrayList;
import java.util.List;

public final class MvRouteProvider implements TaskQueue {

    /**
     * The tag is discarded; nothing on the MV path reads a source tag.
     */
    @Override
    public final void setTag(final String tag) {
    }

    @Override
    public final List<RestTask> getTasks() {
        List<RestTask> lst = new ArrayList<RestTask>();
        RestTask task = new MvRoute(this);
        lst.add(task);
        return lst;
    }
}
