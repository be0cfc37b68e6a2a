/*
 * Database task that removes one download entry by song id. It fetches the download and local song
 * DAOs from its owner and passes them to DownloadSongDao.access$3000, then stores that method's
 * Boolean as its result data.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

final class DeleteDownloadSongQuery extends NoOpDbTask {

	/**
	 * Observer forwarded to every change notification that access$3000 sends; the constructor sets
	 * it to null.
	 */
	final ContentChangeObserver loader;

	final DownloadSongDao owner;

	final String songId;

	DeleteDownloadSongQuery(DownloadSongDao downloadsongdao, String s) {
		super();
		owner = downloadsongdao;
		songId = s;
		loader = null;
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(DownloadSongInfo.class);
		// The local DAO is needed because deleting a download row with status 0 also removes the
		// local row that has the same songId.
		Dao daolocal = owner.getDao(LocalSongInfo.class);
		DbResult dbResult = result;
		DownloadSongDao downloadsongdao = owner;
		dbResult.data = com.yy.android.yymusic.core.mine.song.db.DownloadSongDao.access$3000(dao, daolocal, songId, loader);
	}
}
