/*
 * Database task that counts the download rows with downloadStatus 0 and stores the count as an
 * Integer in its result data, using DownloadSongDao.access$3100.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

final class DownloadSongsCountQuery extends NoOpDbTask {

	final DownloadSongDao owner;

	DownloadSongsCountQuery(DownloadSongDao downloadsongdao) {
		super();
		owner = downloadsongdao;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(DownloadSongInfo.class);
		DbResult dbResult = result;
		DownloadSongDao downloadsongdao = owner;
		// The count comes from the same query used for listing, so the two agree on which rows
		// they include.
		dbResult.data = com.yy.android.yymusic.core.mine.song.db.DownloadSongDao.access$3100(dao);
	}
}
