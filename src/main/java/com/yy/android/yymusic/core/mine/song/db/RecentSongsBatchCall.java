/*
 * ORMLite batch callable used by SaveRecentSongsTask when its list does not hold exactly one song.
 * It saves each RecentlySongInfo in list order through SongManager.saveRecentSong and returns
 * null.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.concurrent.Callable;

final class RecentSongsBatchCall
	implements Callable {

	/**
	 * Songs are read through this task rather than from a list held here, and the task's own
	 * SongManager is passed on to saveRecentSong.
	 */
	final SaveRecentSongsTask owner;

	final Dao dao;

	RecentSongsBatchCall(SaveRecentSongsTask saverecentsongstask, Dao dao1) {
		super();
		owner = saverecentsongstask;
		dao = dao1;
	}

	public final Object call()
		throws Exception {
		// Logs the batch size before any song is saved.
		Logger2.e(this, (new StringBuilder("saveRecentlySongs number ")).append(owner.songs.size()).toString());
		java.util.Iterator iterator = owner.songs.iterator();
		do {
			if (!iterator.hasNext()) {
				break;
			}
			RecentlySongInfo recentlysonginfo = (RecentlySongInfo)iterator.next();
			com.yy.android.yymusic.core.mine.song.db.SongManager.saveRecentSong(owner.owner, dao, recentlysonginfo);
		} while (true);
		return null;
	}
}
