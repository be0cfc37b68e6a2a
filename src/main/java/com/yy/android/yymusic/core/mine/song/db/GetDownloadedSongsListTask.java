/*
 * Loads download records for a request and reports them to MineSongsListDBClient listeners through
 * onGetSongsList, tagged with the caller's requestId. run chooses the query from downloaded.
 * onSuccess forwards the list it is given and onError forwards null, so listeners get one callback
 * either way and must read null as failure.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineSongsListDBClient;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

import java.util.List;

/**
 * 下载歌曲信息列表获取命令
 * 
 */
final class GetDownloadedSongsListTask extends DbTask {

	final String requestId;
	final SongManager repository;
	final boolean downloaded;

	GetDownloadedSongsListTask(SongManager repository, String requestId, boolean downloaded) {
		this.repository = repository;
		this.requestId = requestId;
		this.downloaded = downloaded;
	}

	@Override
	public void run() throws Exception {
		Dao<DownloadSongInfo, String> daoDSI = repository
				.getDao(DownloadSongInfo.class);
		// True keeps rows with deleted false and downloadStatus 0, newest id first. False keeps
		// every row with deleted false, in no set order.
		if (downloaded) {
			// 全部已下载完成的歌曲.
			result.data = SongManager.queryDownloadedSongs(daoDSI);
		} else {
			// 全部下载记录.
			result.data = SongManager.queryNotDeletedDownloadSongs(daoDSI);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object data) {
		List<DownloadSongInfo> list = (List<DownloadSongInfo>) data;
		this.repository.notifyClients(MineSongsListDBClient.class,
				"onGetSongsList", this.requestId, list);
	}

	@Override
	public void onError(CoreError error) {
		this.repository.notifyClients(MineSongsListDBClient.class,
				"onGetSongsList", this.requestId, null);
	}
}
