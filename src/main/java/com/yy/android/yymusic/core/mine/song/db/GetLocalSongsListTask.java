/*
 * Loads local songs for a request and answers MineSongsListDBClient listeners through
 * onGetSongsList with the caller's requestId. It passes the list on success and null on error.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineSongsListDBClient;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;

import java.util.List;

/**
 * 本地歌曲信息列表获取命令
 * 
 */
final class GetLocalSongsListTask extends DbTask {

	final String requestId;
	final boolean deleted;
	final SongManager repository;

	GetLocalSongsListTask(SongManager repository, String requestId) {
		this.repository = repository;
		this.requestId = requestId;
		// deleted is fixed to true, which makes queryLocalSongs skip its filter. The list
		// therefore includes rows flagged deleted, ordered by id descending.
		this.deleted = true;
	}

	@Override
	public void run() throws Exception {
		Dao<LocalSongInfo, String> daoLSI = repository
				.getDao(LocalSongInfo.class);
		result.data = SongManager.queryLocalSongs(daoLSI, this.deleted);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object data) {
		List<LocalSongInfo> list = (List<LocalSongInfo>) data;
		this.repository.notifyClients(MineSongsListDBClient.class,
				"onGetSongsList", this.requestId, list);
	}

	@Override
	public void onError(CoreError error) {
		this.repository.notifyClients(MineSongsListDBClient.class,
				"onGetSongsList", this.requestId, null);
	}
}
