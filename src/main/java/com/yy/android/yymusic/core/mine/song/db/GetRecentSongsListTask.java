/*
 * Loads recently played songs for a request and answers MineRecentPlaySongDBClient listeners
 * through onGetRecentPlaySongs, tagged with the caller's requestId.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineRecentPlaySongDBClient;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

import java.util.List;

/**
 * 最近播放歌曲列表获取命令
 * 
 */
final class GetRecentSongsListTask extends DbTask {

	final String requestId;
	final SongManager repository;

	GetRecentSongsListTask(SongManager repository, String requestId) {
		this.repository = repository;
		this.requestId = requestId;
	}

	@Override
	public void run() throws Exception {
		Dao<RecentlySongInfo, String> daoRSI = repository
				.getDao(RecentlySongInfo.class);
		// Rows are not filtered and come back newest first by last_update_time.
		result.data = SongManager.queryRecentSongs(daoRSI);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object data) {
		List<RecentlySongInfo> list = (List<RecentlySongInfo>) data;
		this.repository.notifyClients(MineRecentPlaySongDBClient.class,
				"onGetRecentPlaySongs", this.requestId, list);
	}

	@Override
	public void onError(CoreError error) {
		// Null in place of the list tells listeners the query failed, and the same requestId lets
		// them match the failure to their request.
		this.repository.notifyClients(MineRecentPlaySongDBClient.class,
				"onGetRecentPlaySongs", this.requestId, null);
	}
}
