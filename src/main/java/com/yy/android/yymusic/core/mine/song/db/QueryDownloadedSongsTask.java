/*
 * Fetches the DownloadSongInfo DAO from the SongManager and stores in result.data the rows with
 * deleted false and downloadStatus 0, newest id first. The downloaded flag is set to true in the
 * constructor.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

final class QueryDownloadedSongsTask extends NoOpDbTask {

	final boolean downloaded;
	final SongManager repository;

	QueryDownloadedSongsTask(SongManager repository) {
		this.repository = repository;
		this.downloaded = true;
	}

	@Override
	public void run() throws Exception {
		Dao<DownloadSongInfo, String> dao = repository
				.getDao(DownloadSongInfo.class);
		if (downloaded) {
			// 全部已下载完成的歌曲.
			result.data = SongManager.queryDownloadedSongs(dao);
		} else {
			// 全部下载记录.
			result.data = SongManager.queryNotDeletedDownloadSongs(dao);
		}

	}
}
