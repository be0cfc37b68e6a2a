/*
 * Counts local songs not flagged deleted. run fetches the LocalSongInfo DAO from the repository
 * and stores the size from LocalSongRepositoryImpl.countLocalSongs in result.data, so an empty
 * table yields 0.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;

final class CountLocalSongsTask extends NoOpDbTask {

	final LocalSongRepositoryImpl repository;

	CountLocalSongsTask(LocalSongRepositoryImpl repository) {
		this.repository = repository;
	}

	@Override
	public void run() throws Exception {
		Dao<LocalSongInfo, String> daoLSI = repository
				.getDao(LocalSongInfo.class);
		result.data = LocalSongRepositoryImpl.countLocalSongs(daoLSI);
	}
}
