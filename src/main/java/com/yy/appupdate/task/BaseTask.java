/*
 * Runnable base for update tasks that keeps the request and a handler, and posts given runnables
 * to that handler through execute().
 */
package com.yy.appupdate.task;

import com.yy.update.UpdateRequest;

abstract class BaseTask implements Runnable {
	UpdateRequest taskParams;
	TaskHandler executor;

	public BaseTask(UpdateRequest params, TaskHandler handler) {
		this.taskParams = params;
		this.executor = handler;
	}

	protected final void execute(Runnable r) {
		executor.post(r);
	}
}
