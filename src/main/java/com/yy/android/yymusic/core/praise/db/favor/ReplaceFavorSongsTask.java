/*
 * Synchronous task that removes each song in songList from song book "-1" in one batch, through
 * ReplaceFavorSongsCallable.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.List;

final class ReplaceFavorSongsTask extends NoOpDbTask {
	ReplaceFavorSongsTask(SongFavorDbImpl owner, List songList) {
		this.owner = owner;
		this.songList = songList;
	}

	@Override
	public final void run() throws Exception {
		Dao dao = owner.getDao(SongBookSongsInfo.class);
		dao.callBatchTasks(new ReplaceFavorSongsCallable(this, dao));
		// The result is the input list size, not the number of rows deleted.
		result.data = songList.size();
	}

	final SongFavorDbImpl owner;
	final List songList;
}
