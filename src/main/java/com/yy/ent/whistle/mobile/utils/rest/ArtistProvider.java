/*
 * Supplies the single artist route for deep-link dispatch and stores the source tag that
 * ArtistTask later compares with "FromBanner".
 */
package com.yy.ent.whistle.mobile.utils.rest;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;

import java.util.ArrayList;
import java.util.List;

public final class ArtistProvider implements TaskQueue {

    /**
     * Null until setTag runs; each later call replaces it, so the last tag set is the one a task
     * sees.
     */
    String argument;

    @Override
    public final void setTag(final String tag) {
        argument = tag;
    }

    @Override
    public final List<RestTask> getTasks() {
        List<RestTask> lst = new ArrayList<RestTask>();
        RestTask task = new ArtistRoute(this);
        lst.add(task);
        return lst;
    }

}
