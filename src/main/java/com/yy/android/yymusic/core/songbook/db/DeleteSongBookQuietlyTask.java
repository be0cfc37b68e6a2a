/*
 * Database task that deletes the SongBookInfo row with the given id and sends a SongBookClient
 * "onChange" with no observer.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/* package */ final class DeleteSongBookQuietlyTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;
    final String songBookId;

    /* package */ DeleteSongBookQuietlyTask(SongBookDaoImpl songBookDao, String songBookId) {
        this.songBookDao = songBookDao;
        this.songBookId = songBookId;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        // A null DAO skips the delete. Otherwise deleteSongBookById stores true, even for a null
        // id, which it does not delete.
        if (songBookInfoDao != null) {
            result.data = SongBookDaoImpl.deleteSongBookById(songBookInfoDao, songBookId);
        }
    }
}
