/*
 * Hard-deletes one song by songId. run fetches the local and download DAOs from the repository,
 * passes both to LocalSongRepositoryImpl.deleteSong, and stores the Boolean it returns in
 * result.data.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

final class DeleteSongTask extends NoOpDbTask {

	final LocalSongRepositoryImpl repository;
	final String songId;
	final boolean hardDelete;
	final ContentChangeObserver loader;

	/**
	 * This is the only constructor. It fixes hardDelete to true and the observer to null, so
	 * deleteSong removes rows instead of flagging them and passes null to the clients it notifies.
	 */
	DeleteSongTask(LocalSongRepositoryImpl repository, String songId) {
		this.repository = repository;
		this.songId = songId;
		this.hardDelete = true;
		this.loader = null;
	}

	@Override
	public void run() throws Exception {
		Dao<LocalSongInfo, String> localSongInfoDao = repository
				.getDao(LocalSongInfo.class);
		Dao<DownloadSongInfo, String> downloadDao = repository
				.getDao(DownloadSongInfo.class);
		result.data = LocalSongRepositoryImpl.deleteSong(localSongInfoDao,
				downloadDao, songId, hardDelete, loader);
	}
}
