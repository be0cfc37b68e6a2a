/*
 * Lets an update task receive the StateHolder whose references it clears when it finishes.
 */
package com.yy.appupdate.task;

import com.yy.update.UpdateCallback;

interface UpdateStateListener extends UpdateCallback {

	/**
	 * 设置任务状态，用于在下载完成后做清理工作
	 * @param holder
	 */
	void setState(StateHolder holder);
}
