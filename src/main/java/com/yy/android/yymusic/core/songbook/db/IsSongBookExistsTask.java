/*
 * Database task that checks whether a songbook row with the given songbookId exists. It stores the
 * boolean from hasSongBook, which is true only when findSongBookById returns a row.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/* package */ final class IsSongBookExistsTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;
    final String songBookId;

    /* package */ IsSongBookExistsTask(SongBookDaoImpl songBookDao, String songBookId) {
        this.songBookDao = songBookDao;
        this.songBookId = songBookId;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        result.data = SongBookDaoImpl.hasSongBook(songBookInfoDao, songBookId);
    }
}
