/*
 * Pairs a song's download status with a progress value, which DownloadingSongItem truncates to an
 * int for its progress bar. The no-argument constructor leaves status null.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import com.yy.ent.whistle.mobile.ui.download.SongDownloadStatus;

public final class DownloadProgress {
	private SongDownloadStatus status;
	private float progress;
	
	public DownloadProgress(){}
	
	public DownloadProgress(SongDownloadStatus status, float progress){
		this.status = status;
		this.progress = progress;
	}
	
	public SongDownloadStatus getStatus() {
		return status;
	}

	public float getProgress() {
		return progress;
	}

	
	
}
