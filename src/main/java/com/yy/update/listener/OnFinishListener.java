/*
 * Single-method completion callback that UpdateManager.resumeDownload hands to its step task.
 */
package com.yy.update.listener;

public interface OnFinishListener {
	public void onFinish();
}
