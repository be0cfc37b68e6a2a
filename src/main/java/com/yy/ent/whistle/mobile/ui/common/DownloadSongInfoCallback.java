/*
 * Receives loaded song details and starts a download of that song through the static download
 * service held by DownloadServiceManager.
 */
package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

/**
 * 下载时的歌曲信息回调。
 *
 */
final class DownloadSongInfoCallback implements SongInfoCallback {

	final SingleSongHandler handler;
	
	DownloadSongInfoCallback(SingleSongHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onSongInfo(SongBaseInfo songBaseInfo) {
		// 开始下载
		DownloadServiceManager.downloadService.downloadSong(songBaseInfo);
	}
	
}
