/*
 * Database task that deletes one songbook row by id through deleteSongBookAndNotify and stores its
 * Boolean outcome as the result.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;

/* package */ final class DeleteSongBookTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;
    final String songBookId;
    final SongBookObserver observer;

    /* package */ DeleteSongBookTask(SongBookDaoImpl songBookDao, String songBookId) {
        this.songBookDao = songBookDao;
        this.songBookId = songBookId;
        // This constructor sets the observer to null, so the change notification sent after the
        // delete carries no observer.
        this.observer = null;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        // The result is false for a null id and true once the delete statement has run.
        result.data =
                SongBookDaoImpl.deleteSongBookAndNotify(songBookInfoDao, songBookId, observer);
    }
}
