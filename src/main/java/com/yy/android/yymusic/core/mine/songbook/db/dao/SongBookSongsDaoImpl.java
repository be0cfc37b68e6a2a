/*
 * Implements the song-book songs contract by wrapping each call in a task object and running it
 * through BaseDbAccessor's getExecResult, which returns that task's DbResult. Each task receives
 * this accessor so it can fetch its own Dao.
 */
package com.yy.android.yymusic.core.mine.songbook.db.dao;

import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

import java.util.List;

public class SongBookSongsDaoImpl extends BaseDbAccessor implements
		SongBookSongsDao {

	@Override
	public final DbResult queryBySongBookId(String songBookId) {
		return getExecResult(new QuerySongsTask(this, songBookId));
	}

	@Override
	public final DbResult saveSongs(List<SongBookSongsInfo> songs, LoaderObserver clientSrcKey) {
		return getExecResult(new SaveSongsTask(this, songs, clientSrcKey));
	}

    @Override
    protected boolean isPrivateDB() {
        // Always answers true; what a private database means is decided in BaseDbAccessor.
        return true;
    }
}
