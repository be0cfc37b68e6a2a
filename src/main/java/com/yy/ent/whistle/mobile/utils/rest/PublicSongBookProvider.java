/*
 * Supplies the public song book route and stores the source tag that PublicSongBookTask uses both
 * to detect banner clicks and to label its page-view event.
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

import java.util.ArrayList;
import java.util.List;

public final class PublicSongBookProvider implements TaskQueue {

    /**
     * Null until setTag runs; each later call replaces it.
     */
    String argument;

    @Override
    public final void setTag(final String tag) {
        argument = tag;
    }

    @Override
    public final List<RestTask> getTasks() {
        List<RestTask> lst = new ArrayList<RestTask>();
        RestTask task = new PublicSongBookRoute(this);
        lst.add(task);
        return lst;
    }
}
