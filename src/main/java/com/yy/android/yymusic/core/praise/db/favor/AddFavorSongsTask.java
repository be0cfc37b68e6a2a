/*
 * Synchronous task that adds songList to song book "-1" in one batch through AddFavorSongsCallable
 * and reports how many songs it was given.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.List;

final class AddFavorSongsTask extends NoOpDbTask {
	AddFavorSongsTask(SongFavorDbImpl owner, List songList) {
		this.owner = owner;
		this.songList = songList;
	}

	@Override
	public final void run() throws Exception {
		Dao dao = owner.getDao(SongBookSongsInfo.class);
		dao.callBatchTasks(new AddFavorSongsCallable(this, dao));
		// The count is songList.size(), not the number of rows written.
		result.data = songList.size();
	}

	final SongFavorDbImpl owner;
	final List songList;
}
