/*
 * Moves a runnable onto the thread that delivers results.
 */
package com.yy.appupdate.task;

/**
 * 任务调度，最终产生一个UI任务，在主线程中执行。
 */
public interface TaskHandler {

	void post(Runnable runnable);

}
