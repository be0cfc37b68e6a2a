package com.yy.android.yymusic.util.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one after another on a background thread of its own, in the order given. The thread
 * ends when idle for a while and comes back with the next task; after shutdown no task is taken.
 */
public class TaskRunner {

    private final ThreadPoolExecutor executor;

    public TaskRunner() {
        this("TaskRunner");
    }

    public TaskRunner(final String name) {
        executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, name);
                    }
                });
        executor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task) {
        if (!executor.isShutdown()) {
            executor.execute(task);
        }
    }

    public void shutdown() {
        executor.shutdown();
    }
}
