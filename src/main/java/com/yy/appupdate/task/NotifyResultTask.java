/*
 * Runnable that delivers an UpdateTask result. On success it sets the task status to 2 and then
 * calls onFinished with the success flag.
 */
package com.yy.appupdate.task;

final class NotifyResultTask implements Runnable {

	final UpdateTask owner;

	final boolean success;

	final int code;

	NotifyResultTask(UpdateTask task, boolean success, int code) {
		this.owner = task;
		this.success = success;
		this.code = code;
	}

	@Override
	public final void run() {
		if (success) {
			owner.taskParams.status = 2;
		}

		if (owner.callback != null) {
			owner.callback.onFinished(success);
		}
	}
}
