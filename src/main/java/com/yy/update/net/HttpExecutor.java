/*
 * Singleton that starts HTTP tasks for a single URL, for a list of backup URLs or for a resumable
 * download, passing itself as the retry executor. The entry points call run on the caller's
 * thread, and execute also runs tasks inline because nothing in this class assigns
 * executorService.
 */
package com.yy.update.net;

import java.util.concurrent.ExecutorService;

public final class HttpExecutor implements TaskExecutor {

	private static HttpExecutor INSTANCE = new HttpExecutor();

	public static HttpExecutor getInstance() {
		return INSTANCE;
	}

	private HttpExecutor() {
		executorService = null;
	}

	private ExecutorService executorService;

	@Override
	public final void execute(Runnable task) {
		if (executorService == null) {
			// 没有线程池时直接在当前线程执行
			task.run();
		} else {
			executorService.execute(task);
		}
	}

	public final void request(String url, HttpCallback callback) {
		new SimpleHttpTask(url, callback, this).run();
	}

	public final void requestWithBackups(String[] urls, HttpCallback callback) {
		new SimpleHttpTask(urls, callback, this).run();
	}

	public final void resumeDownload(String[] urls, String path,
			HttpCallback callback) {
		new ResumeHttpTask(urls, path, callback, this).run();
	}

}
