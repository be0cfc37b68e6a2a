/*
 * Database task that reads the cached songbooks back as a two-element array. Created songbooks
 * (type "mySbk200") sit at index 0 and followed ones (type "mySbk100") at index 1, each sorted by
 * songbookId descending.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/* package */ final class GetCachedSongBooksTask extends NoOpDbTask {

    final SongBookDaoImpl songBookDao;

    /* package */ GetCachedSongBooksTask(SongBookDaoImpl songbookDao) {
        this.songBookDao = songbookDao;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        result.data = new Object[]{
                SongBookDaoImpl.queryCreatedSongBooks(songBookInfoDao),
                SongBookDaoImpl.queryFollowedSongBooks(songBookInfoDao)
        };
    }
}
