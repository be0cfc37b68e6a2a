/*
 * Runnable that carries one progress snapshot from DownloadHandler and passes total and written
 * bytes to the UpdateTask's ProgressListener, if one is set.
 */
package com.yy.appupdate.task;

final class ProgressTask implements Runnable {

	final DownloadHandler owner;

	final long total;

	final long written;

	ProgressTask(DownloadHandler owner, long total, long written) {
		this.owner = owner;
		this.total = total;
		this.written = written;
	}

	@Override
	public final void run() {
		if (owner.owner.callback != null) {
			owner.owner.callback.onProgress(total, written);
		}
	}
}
