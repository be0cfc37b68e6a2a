/*
 * ORMLite batch callable that replaces the local-song table contents with a given list, delegating
 * the clearing and the per-song saves to SongManager.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs deleteAll on the dao once, then doSaveLocalSong for each LocalSongInfo in list order.
 */
final class LocalSongsBatchCall
	implements Callable {

	final SongManager owner;

	final Dao dao;

	/**
	 * Every element must be a LocalSongInfo; call casts each one.
	 */
	final List songs;

	LocalSongsBatchCall(SongManager songmanager, Dao dao1, List list) {
		super();
		owner = songmanager;
		dao = dao1;
		songs = list;
	}

	public final Object call()
		throws Exception {
		// deleteAll runs before the loop, so it runs even when the list is empty; in that case no
		// saves follow.
		com.yy.android.yymusic.core.mine.song.db.SongManager.deleteAll(dao);
		java.util.Iterator iterator = songs.iterator();
		do {
			if (!iterator.hasNext()) {
				return null;
			}

			com.yy.android.yymusic.core.mine.song.model.LocalSongInfo localsonginfo = (com.yy.android.yymusic.core.mine.song.model.LocalSongInfo)iterator.next();
			com.yy.android.yymusic.core.mine.song.db.SongManager.doSaveLocalSong(owner, dao, localsonginfo);
		} while (true);
	}
}
