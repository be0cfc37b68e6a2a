/*
 * Runnable that delivers an HttpQueryTask result. On success it sets the task status to 1. It then
 * passes the code to the listener's onError on both success and failure, e.g. 200 for an update
 * found.
 */
package com.yy.appupdate.task;

import com.yy.update.listener.extra.UpdateExtra;

final class NotifyQueryTask implements Runnable {

	final HttpQueryTask owner;

	final boolean success;

	final int code;

	NotifyQueryTask(HttpQueryTask owner, boolean success, int code) {
		this.owner = owner;
		this.success = success;
		this.code = code;
	}

	@Override
	public final void run() {
		if (success) {
			owner.taskParams.status = 1;
		}

		if (owner.callback != null) {
			new UpdateExtra(owner.taskParams.config.note);
			owner.callback.onError(code);
		}
	}
}
