package com.yy.ent.whistle.mobile.ui.mine;

/**
 * Receives download progress values. DownloadProgressListener applies them to list item 1.
 */
public abstract interface ProgressCallback {
	public abstract void onProgress(int progress);
}
