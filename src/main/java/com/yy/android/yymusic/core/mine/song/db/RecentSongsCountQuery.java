/*
 * Database task that counts all recently played rows and stores the count as an Integer in its
 * result data, using RecentSongDao.access$3300.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

final class RecentSongsCountQuery extends NoOpDbTask {

	final RecentSongDao owner;

	RecentSongsCountQuery(RecentSongDao recentsongdao) {
		super();
		owner = recentsongdao;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(RecentlySongInfo.class);
		DbResult dbResult = result;
		RecentSongDao songmanager = owner;
		// Counts the same unfiltered rows that RecentSongsListQuery returns.
		dbResult.data = com.yy.android.yymusic.core.mine.song.db.RecentSongDao.access$3300(dao);
	}
}
