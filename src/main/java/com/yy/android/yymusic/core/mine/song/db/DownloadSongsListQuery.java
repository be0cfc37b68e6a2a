/*
 * Database task that loads the download rows with downloadStatus 0, highest id first, and stores
 * the list in its result data.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

import java.util.List;

final class DownloadSongsListQuery extends NoOpDbTask {

	final DownloadSongDao owner;

	DownloadSongsListQuery(DownloadSongDao downloadsongdao) {
		super();
		owner = downloadsongdao;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(DownloadSongInfo.class);
		DbResult dbResult = result;
		DownloadSongDao downloadsongdao = owner;
		// Uses the shared getDownloadSongList query, so this list matches the rows that
		// DownloadSongsCountQuery counts.
		List downloadSongList = com.yy.android.yymusic.core.mine.song.db.DownloadSongDao.getDownloadSongList(dao);
		dbResult.data = downloadSongList;
	}
}
