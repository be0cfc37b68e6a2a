/*
 * Loads every song row that belongs to one song book and stores the list as the task's result
 * data. It fetches the song Dao from the owning accessor at run time and runs an ORMLite equality
 * query on the song book id column. SongBookSongsDaoImpl creates this task and runs it through
 * getExecResult.
 */
package com.yy.android.yymusic.core.mine.songbook.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.List;

final class QuerySongsTask extends NoOpDbTask {

	private final String songBookId;

	private final SongBookSongsDaoImpl owner;

	QuerySongsTask(SongBookSongsDaoImpl owner, String songBookId) {
		super();
		this.owner = owner;
		this.songBookId = songBookId;
	}

	@Override
	public final void run() throws Exception {
		Dao<SongBookSongsInfo, String> myDao = owner
				.getDao(SongBookSongsInfo.class);
		DbResult result = this.result;
		
		QueryBuilder<SongBookSongsInfo, String> builder = myDao.queryBuilder();
		List<SongBookSongsInfo> list = makeQuery(builder);
		result.data = list;
	}
	
	private List<SongBookSongsInfo> makeQuery(
			QueryBuilder<SongBookSongsInfo, String> builder) throws Exception {
		// The id is bound through a SelectArg rather than written into the SQL; a book with no
		// rows yields an empty list.
		builder.where().eq(SongBookSongsInfo.SONG_BOOK_ID,
				new SelectArg(songBookId));
		return builder.query();
	}
}
