/*
 * Gives tasks a handler for UI-thread callbacks and an executor for background work.
 */
package com.yy.appupdate.task;

public interface ExecutorProvider {

	TaskHandler getHandler();

	void execute(Runnable task);
}
