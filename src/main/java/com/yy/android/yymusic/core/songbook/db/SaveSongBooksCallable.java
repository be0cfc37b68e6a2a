/*
 * Batch body that replaces the whole cached songbook table: it deletes every SongBookInfo row,
 * then saves each item of the task's list through saveSongBookInfo.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.concurrent.Callable;

/* package */ final class SaveSongBooksCallable implements Callable {
    final SaveSongBooksTask task;
    final Dao dao;

    /* package */ SaveSongBooksCallable(SaveSongBooksTask task, Dao dao) {
        this.task = task;
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        /*
         * delete all and refresh
         */
        SongBookDaoImpl.deleteAllSongBooks(dao);
        // With the table already cleared, a null or empty list leaves it empty. Each item must be
        // a SongBookInfo or the cast throws.
        if (!CollectionUtils.isEmpty(task.songBooks)) {
            for (Object item : task.songBooks) {
                SongBookInfo song = (SongBookInfo) item;
                SongBookDaoImpl.saveSongBookInfo(dao, song);
            }
        }
        return null;
    }
}
