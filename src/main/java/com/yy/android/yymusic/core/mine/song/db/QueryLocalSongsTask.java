/*
 * Stores in result.data the local songs not flagged deleted, newest id first. It calls
 * SongManager.queryLocalSongs with deleted fixed to false, which is the value that adds the
 * deleted filter.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;

final class QueryLocalSongsTask extends NoOpDbTask {

	final boolean deleted;
	final SongManager repository;

	QueryLocalSongsTask(SongManager repository) {
		this.repository = repository;
		this.deleted = false;
	}

	@Override
	public void run() throws Exception {
		Dao<LocalSongInfo, String> daoLSI = repository
				.getDao(LocalSongInfo.class);
		result.data = SongManager.queryLocalSongs(daoLSI, this.deleted);
	}
}
