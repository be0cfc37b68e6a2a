/*
 * Stores in result.data every recently played row, newest last_update_time first, using the
 * RecentlySongInfo DAO taken from the SongManager.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

final class QueryRecentSongsTask extends NoOpDbTask {
	final SongManager repository;

	QueryRecentSongsTask(SongManager repository) {
		this.repository = repository;
	}

	@Override
	public void run() throws Exception {
		Dao<RecentlySongInfo, String> dao = repository
				.getDao(RecentlySongInfo.class);
		result.data = SongManager.queryRecentSongs(dao);
	}
}
