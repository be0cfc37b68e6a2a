/*
 * Database task that rewrites the cached songbook list in one ORMLite batch call through
 * SaveSongBooksCallable. It then marks success and tells SongBookClient listeners about the
 * change.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;

import java.util.List;

/* package */ final class SaveSongBooksTask extends NoOpDbTask {

    final SongBookDaoImpl songBookDao;
    final List songBooks;
    final SongBookObserver observer;

    /* package */ SaveSongBooksTask(SongBookDaoImpl songBookDao, List songBooks) {
        this.songBookDao = songBookDao;
        this.songBooks = songBooks;
        this.observer = null;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookDao = this.songBookDao.getDao(SongBookInfo.class);
        // If the batch throws, run exits here, so result.data is not set to true and no onChange
        // is sent.
        songBookDao.callBatchTasks(new SaveSongBooksCallable(this, songBookDao));
        result.data = new Boolean(true);
        // The notification passes a null id, false and the observer field, which this constructor
        // sets to null.
        CoreManager
                .invokeClients(SongBookClient.class, "onChange", null, false, observer);
    }
}
