/*
 * Adds retries to BaseHttpTask. Each attempt reports to a RetryCallback, which on failure calls
 * retry to run a shallow clone, moving to the next backup URL when a list was given. Only the last
 * attempt's outcome reaches callback.
 */
package com.yy.update.net;

import com.yy.appupdate.log.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

abstract class RetryHttpTask extends BaseHttpTask {

	public RetryHttpTask(String url, HttpCallback callback, TaskExecutor tx) {
		super(url);
		this.callback = callback;
		this.executor = tx;
		// Installed now as well, so a failure before configureConnection still reaches onError.
		setListener(new RetryCallback(this));
	}

	public RetryHttpTask(String[] urls, HttpCallback callback, TaskExecutor tx) {
		// urls must hold at least one entry; urls[0] is used for the first attempt.
		this(urls[0], callback, tx);
		urlIndex = 0;
		backupUrls = urls;
	}

	HttpCallback callback;
	private TaskExecutor executor;

	private int retryCount;

	/** 最多重试两次，每次切换到下一个备用地址 */
	final boolean retry() {
		// A clone copies retryCount before incrementing it, so attempts run with counts 0, 1 and
		// 2, and the one at 2 stops: three attempts in all. With urls a, b, c the attempts use a,
		// b, c; with two urls they use a, b, a.
		if ((retryCount < 2) && (executor != null)) {
			RetryHttpTask retryTask = (RetryHttpTask) cloneTask();
			if (retryTask == null) {
				return false;
			}
			retryTask.setListener(new RetryCallback(retryTask));

			if ((retryTask.backupUrls != null)) {
				retryTask.urlIndex = (retryTask.urlIndex + 1) == retryTask.backupUrls.length ? 0
						: retryTask.urlIndex + 1;
				retryTask.url = retryTask.backupUrls[retryTask.urlIndex];
			}

			retryTask.retryCount++;
			executor.execute(retryTask);
			return true;
		}

		AppLog.error("stop retry http connect, this=" + this.toString());
		return false;
	}

	@Override
	void configureConnection(HttpURLConnection connection) throws IOException {
		setListener(new RetryCallback(this));
	}

	private int urlIndex;
	private String[] backupUrls;

	public String toString() {
		return super.toString() + " mRetryCount=" + retryCount + " mBackupUrls="
				+ Arrays.toString(backupUrls);
	}

}
