/*
 * Database task that deletes the recently played entries for one song id by calling
 * RecentSongDao.access$3000 and storing its Boolean as the task's result data.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

final class DeleteRecentSongQuery extends NoOpDbTask {

	/**
	 * Passed on to the RecentlySongClient notification; the constructor sets it to null.
	 */
	final ContentChangeObserver loader;

	final RecentSongDao owner;

	final String songId;

	DeleteRecentSongQuery(RecentSongDao songmanager, String s) {
		super();
		owner = songmanager;
		songId = s;
		loader = null;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(RecentlySongInfo.class);
		DbResult dbResult = result;
		RecentSongDao songmanager = owner;
		// The result is true even when songId is null, in which case nothing is deleted.
		dbResult.data = com.yy.android.yymusic.core.mine.song.db.RecentSongDao.access$3000(dao, songId, loader);
	}
}
