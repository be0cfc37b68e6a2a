/*
 * Database task that looks up a single songbook by its songbookId column and stores the first
 * match as the result data, or null when nothing matches.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/* package */ final class GetSongBookByIdTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;
    final String songBookId;

    /* package */ GetSongBookByIdTask(SongBookDaoImpl songBookDao, String songBookId) {
        this.songBookDao = songBookDao;
        this.songBookId = songBookId;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String>
                songBookDao = this.songBookDao.getDao(SongBookInfo.class);
        result.data = SongBookDaoImpl.findSongBookById(songBookDao, this.songBookId);
    }
}
