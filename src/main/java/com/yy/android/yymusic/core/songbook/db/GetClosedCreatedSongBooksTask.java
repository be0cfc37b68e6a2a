/*
 * Database task that loads created songbooks whose open column is false, highest songbookId first,
 * into the result data.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/* package */ final class GetClosedCreatedSongBooksTask extends NoOpDbTask {

    final SongBookDaoImpl songBookDao;

    /* package */ GetClosedCreatedSongBooksTask(SongBookDaoImpl songBookDao) {
        this.songBookDao = songBookDao;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        // If the DAO is unavailable, result.data is left as it was rather than set to an empty
        // list.
        if (songBookInfoDao != null) {
            result.data =
                    SongBookDaoImpl.queryClosedCreatedSongBooks(songBookInfoDao);
        }
    }
}
