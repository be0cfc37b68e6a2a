/*
 * Fetches the LocalSongInfo DAO and stores in result.data the local songs not flagged deleted,
 * newest id first, through LocalSongRepositoryImpl.queryAvailableLocalSongs.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;

final class QueryAvailableLocalSongsTask extends NoOpDbTask {
	final LocalSongRepositoryImpl repository;

	QueryAvailableLocalSongsTask(LocalSongRepositoryImpl repository) {
		this.repository = repository;
	}

	@Override
	public void run() throws Exception {
		Dao<LocalSongInfo, String> daoLSI = repository
				.getDao(LocalSongInfo.class);
		result.data = LocalSongRepositoryImpl.queryAvailableLocalSongs(daoLSI);
	}
}
