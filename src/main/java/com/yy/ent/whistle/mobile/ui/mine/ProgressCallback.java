package com.yy.ent.whistle.mobile.ui.mine;

/**
 * Receives download progress values. DownloadProgressListener applies them to the row of the song being downloaded.
 */
public abstract interface ProgressCallback {
	public abstract void onProgress(int progress);
}
