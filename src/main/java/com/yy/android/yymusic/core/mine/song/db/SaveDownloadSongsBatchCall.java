/*
 * ORMLite batch callable that stores a list of download songs one at a time through
 * SongManager.doSaveDownloadSong.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable applying doSaveDownloadSong to each DownloadSongInfo in list order; it returns null, also for
 * an empty list.
 */
final class SaveDownloadSongsBatchCall
	implements Callable {

	/**
	 * Every element must be a DownloadSongInfo; call casts each one.
	 */
	final List songs;
	final Dao dao;
	final SongManager owner;

	SaveDownloadSongsBatchCall(SongManager songmanager, List list, Dao dao1) {
		super();
		owner = songmanager;
		songs = list;
		dao = dao1;
	}

	public final Object call()
		throws Exception {
		java.util.Iterator iterator = songs.iterator();
		do {
			if (!iterator.hasNext()) {
				return null;
			}
			DownloadSongInfo downloadsonginfo = (DownloadSongInfo)iterator.next();
			// owner is passed along so that the save runs against this SongManager and the given
			// dao.
			com.yy.android.yymusic.core.mine.song.db.SongManager.doSaveDownloadSong(owner, dao, downloadsonginfo);
		} while (true);
	}
}
