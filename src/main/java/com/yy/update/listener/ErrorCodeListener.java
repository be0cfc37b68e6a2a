/*
 * Callback that receives an integer error code; UpdateManager.startDownload hands it to the retry
 * task.
 */
package com.yy.update.listener;

public interface ErrorCodeListener {
	public void onError(int errCode);
}
