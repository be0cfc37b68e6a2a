/*
 * Routes one attempt's outcome: errors and non-2xx codes first try a retry, and callback only
 * hears about them when no retry was started.
 */
package com.yy.update.net;

import com.yy.appupdate.log.AppLog;

final class RetryCallback implements HttpCallback {

	final RetryHttpTask task;

	RetryCallback(RetryHttpTask task) {
		this.task = task;
	}

	public final void onError(String error) {
		if (!task.retry() && task.callback != null) {
			task.callback.onError(error);
		}
	}

	public final void onResponse(int resCode, HttpResponse response) {
		// Integer division maps 200 to 299 to 2, so 206 partial content counts as success while
		// 304 or 404 do not.
		boolean allowReturn = (resCode / 100 == 2);
		if (!allowReturn) {
			AppLog.error("need retry resCode=" + resCode + " this="
					+ task.toString());
			if (task.retry()) {
				return;
			}
		}

		// Once retries are used up, a non-2xx response still goes to onResponse, not onError.
		if (task.callback != null) {
			task.callback.onResponse(resCode, response);
		}

	}

}
