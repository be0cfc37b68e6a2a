package com.yy.ent.whistle.mobile.utils.rest;

import android.content.UriMatcher;
import android.net.Uri;

import com.yy.ent.whistle.mobile.utils.rest.dispatch.CallbackRegistry;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RestTask;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.ResultCallback;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.TaskQueue;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.UriMatcherHolder;

import java.util.List;

/**
 * Routes an in-app link to the task registered for it. Each task of a queue is matched by its
 * url (the link's authority, e.g. "nav") and tag (a path pattern, e.g. "album/*"); the task gets
 * the route context and then runs.
 */
public abstract class BaseRouter extends CallbackRegistry {

    private final UriMatcherHolder matcherHolder = new UriMatcherHolder();

    /**
     * Registers every task of the queue.
     */
    protected final void setRouter(TaskQueue queue) {
        if (queue == null) {
            return;
        }
        List<RestTask> tasks = queue.getTasks();
        if (tasks == null) {
            return;
        }
        for (RestTask task : tasks) {
            matcherHolder.matcher.addURI(task.getUrl(), task.getTag(), task.getCode().ordinal());
            registerCallback(task.getCode(), task);
        }
    }

    /**
     * Hands the context to the task matching the link and runs it; a link no task matches throws.
     */
    public final void route(Uri uri, RouteContext context) throws RestAPINotSupportException {
        int code = uri == null ? UriMatcher.NO_MATCH : matcherHolder.matcher.match(uri);
        ResultCallback callback = code == UriMatcher.NO_MATCH ? null : callbacks.get(code);
        if (callback == null) {
            throw new RestAPINotSupportException(uri);
        }
        callback.onResult(context);
        callback.run();
    }
}
