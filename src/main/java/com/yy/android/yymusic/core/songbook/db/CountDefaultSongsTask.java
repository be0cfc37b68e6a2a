/*
 * Database task that counts the SongBookSongsInfo rows whose song_book_id is "-1" and stores that
 * count as the result data.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

/* package */ final class CountDefaultSongsTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;

    /* package */ CountDefaultSongsTask(SongBookDaoImpl songBookDao) {
        this.songBookDao = songBookDao;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookSongsInfo, String>
                songBookSongsDao =
                songBookDao.getDao(SongBookSongsInfo.class);
        // When getDao returns null the task leaves result.data untouched, so callers see whatever
        // NoOpDbTask set up.
        if (songBookSongsDao != null) {
            result.data = SongBookDaoImpl
                    .countSongsInSongBook(songBookSongsDao, "-1");
        }
    }
}
