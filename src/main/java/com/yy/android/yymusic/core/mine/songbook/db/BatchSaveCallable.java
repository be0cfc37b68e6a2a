/*
 * Batch body for SaveSongBookTask: it reads the task's songBookDB and songBooks fields and
 * replaces every stored song book with that list in a single pass.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

import java.util.List;
import java.util.concurrent.Callable;

final class BatchSaveCallable implements Callable {

    final SaveSongBookTask task;

    final Dao dao;

    BatchSaveCallable(SaveSongBookTask saveSongBookTask, Dao<SongBookInfo, String> dao) {
        super();
        this.task = saveSongBookTask;
        this.dao = dao;
    }

    /**
     * 清空歌单表后重新写入全部歌单
     */
    @Override
    public Object call() throws Exception {
        // A null id makes deleteSongBook clear the whole table. songBooks must be non-null, and an
        // empty list leaves the table empty.
        task.songBookDB.deleteSongBook(dao, null);
        for (SongBookInfo songBookInfo : (List<SongBookInfo>) task.songBooks) {
            task.songBookDB.executeCreateOrUpdateSongBook(dao, songBookInfo);
        }
        return null;
    }


}
