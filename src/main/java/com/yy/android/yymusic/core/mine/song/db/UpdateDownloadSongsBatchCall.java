/*
 * ORMLite batch callable used by UpdateDownloadSongsTask when its list does not hold exactly one
 * song. It logs each song's name, progress and status, then updates that row, in list order.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.concurrent.Callable;

final class UpdateDownloadSongsBatchCall
	implements Callable {

	/**
	 * Songs are read from this task's list rather than from a copy held here.
	 */
	final UpdateDownloadSongsTask owner;

	final Dao dao;

	UpdateDownloadSongsBatchCall(UpdateDownloadSongsTask updatedownloadsongstask, Dao dao1) {
		super();
		owner = updatedownloadsongstask;
		dao = dao1;
	}

	public final Object call()
		throws Exception {
		java.util.Iterator iterator = owner.songs.iterator();
		do {
			if (!iterator.hasNext()) {
				return null;
			}
			DownloadSongInfo downloadsonginfo = (DownloadSongInfo)iterator.next();
			Logger2.c(this, (new StringBuilder("name:")).append(downloadsonginfo.getSongName()).append(" progress:").append(downloadsonginfo.getProgress()).append(" status:").append(downloadsonginfo.getDownloadStatus()).toString());
			// Each DownloadSongInfo is written with dao.update, which matches on the entity's id.
			dao.update(downloadsonginfo);
		} while (true);
	}
}
