/*
 * Batch body for AddFavorSongsTask: wraps each SongInfo of the task's songList as a
 * SongBookSongsInfo and inserts or updates it, deleting nothing first.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class AddFavorSongsCallable implements Callable {
	@Override
	public final Object call() throws Exception {
		Iterator iterator = owner.songList.iterator();
		while (iterator.hasNext()) {
			SongInfo songInfo = (SongInfo) iterator.next();
			// Every song goes under song book "-1", the same id that AddSongListCallable clears
			// and FilterFavorSongIdsTask checks.
			SongBookSongsInfo sbsInfo = new SongBookSongsInfo(songInfo, "-1");
			dao.createOrUpdate(sbsInfo);
		}

		return null;
	}

	AddFavorSongsCallable(AddFavorSongsTask owner, Dao dao) {
		this.owner = owner;
		this.dao = dao;
	}

	final AddFavorSongsTask owner;
	final Dao dao;
}
