/*
 * Default ExecutorProvider, backed by a pool with one thread and an unbounded queue, so submitted
 * tasks run one at a time in submission order. getHandler returns a MainThreadHandler for posting
 * to the UI thread.
 */
package com.yy.appupdate.task;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorProvider implements ExecutorProvider {

	private TaskHandler handler = new MainThreadHandler();

	private ExecutorService executor;

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public DefaultExecutorProvider() {
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			// On Gingerbread and later, the single thread exits after 60 idle seconds and is
			// started again for the next task.
			executor.allowCoreThreadTimeOut(true);
		}
		this.executor = executor;
	}

	@Override
	public final TaskHandler getHandler() {
		return handler;
	}

	@Override
	public final void execute(Runnable task) {
		executor.execute(task);
	}
}
