/*
 * Runs a Runnable; HttpExecutor implements it, and retries hand their clones to it.
 */
package com.yy.update.net;

interface TaskExecutor {

	void execute(Runnable task);

}
