/*
 * Concrete retrying HTTP task with no extra connection setup, for one URL or a list of backups.
 */
package com.yy.update.net;

public class SimpleHttpTask extends RetryHttpTask {

	public SimpleHttpTask(String url, HttpCallback callback, TaskExecutor tx) {
		super(url, callback, tx);
	}

	public SimpleHttpTask(String[] urls, HttpCallback callback, TaskExecutor tx) {
		super(urls, callback, tx);
	}

}
