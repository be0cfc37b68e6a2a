/*
 * Batch body that removes recently played songs one id at a time. It reads the id list and manager
 * from the owning DeleteRecentlySongsTask, and the DAO's callBatchTasks runs it.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;

import java.util.concurrent.Callable;

final class BatchDeleteRecentSongsTask implements Callable {

    final DeleteRecentlySongsTask task;

    final Dao dao;

    BatchDeleteRecentSongsTask(DeleteRecentlySongsTask task, Dao dao) {
        this.task = task;
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        for (Object temp : task.songs) {
            // Each element must be a String id, or the cast throws ClassCastException and ends the
            // call.
            String id = (String) temp;
            SongManager.removeRecentSong(task.manager, dao, id);
        }
        return null;
    }
}
