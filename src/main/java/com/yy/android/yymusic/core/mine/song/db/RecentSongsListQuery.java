/*
 * Database task that loads every recently played row, most recently updated first, and stores the
 * list in its result data.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

import java.util.List;

final class RecentSongsListQuery extends NoOpDbTask {

	final RecentSongDao owner;

	RecentSongsListQuery(RecentSongDao songmanager) {
		super();
		owner = songmanager;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(RecentlySongInfo.class);
		DbResult dbResult = result;
		RecentSongDao songmanager = owner;
		// Shares its query with the count task, so the list size equals the stored count.
		List<RecentlySongInfo> recentSongList = com.yy.android.yymusic.core.mine.song.db.RecentSongDao
			.getRecentSongList(dao);
		dbResult.data = recentSongList;
	}
}
