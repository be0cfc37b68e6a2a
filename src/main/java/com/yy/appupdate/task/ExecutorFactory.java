/*
 * Returns a new DefaultExecutorProvider on each call.
 */
package com.yy.appupdate.task;

public final class ExecutorFactory {

	public static ExecutorProvider create() {
		return new DefaultExecutorProvider();
	}
}
