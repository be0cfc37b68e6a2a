/*
 * Stores and reads the last play list. Its info goes in PLAY_LIST_INFO and its songs in
 * LAST_PLAY_SONG. Writes are queued with sendCommand and return before they run. Reads use
 * getExecResult and return a DbResult. Info reads go through PlayListLoadTask, which leaves its
 * value in the static QueryLastPlaySongsTask.playListInfo. That field is cleared before the task
 * runs and copied out afterwards.
 */
package com.yy.android.yymusic.core.play;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 最后播放列表的存取：列表信息（PLAY_LIST_INFO，只保留一行）与其歌曲（LAST_PLAY_SONG）。
 * 写入在数据库线程上异步执行，读取同步返回。
 */
public class PlayDbManager extends BaseDbAccessor {

    /**
     * Replaces the saved songs with these, keeping their order.
     */
    public void insertLastPlaySongs(List<LastPlaySong> songs) {
        // The copy is made on the caller's thread, so later changes to the caller's list do not
        // reach the queued write.
        final List<LastPlaySong> copy = new ArrayList<LastPlaySong>(songs);
        sendCommand(new NoOpDbTask() {
            @Override
            public void run() throws Exception {
                final Dao<LastPlaySong, Long> dao = getDao(LastPlaySong.class);
                // Deleting and inserting share one transaction, so a failure partway leaves the
                // old songs in place.
                TransactionManager.callInTransaction(dao.getConnectionSource(), new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // Rows are created in list order. Reads sort by _ID ascending, which
                        // restores that order.
                        dao.deleteBuilder().delete();
                        for (LastPlaySong song : copy) {
                            dao.create(song);
                        }
                        return null;
                    }
                });
            }
        });
    }

    /**
     * data is the saved songs as a List, in saved order.
     */
    public DbResult getLastPlaySongs() {
        return getExecResult(new QueryLastPlaySongsTask(this));
    }

    /**
     * Replaces the saved play list info with this one.
     */
    public void insertPlayListInfo(final PlayListInfo info) {
        sendCommand(new NoOpDbTask() {
            @Override
            public void run() throws Exception {
                Dao<PlayListInfo, Long> dao = getDao(PlayListInfo.class);
                // Clearing the table first keeps at most one info row.
                dao.deleteBuilder().delete();
                dao.create(info);
            }
        });
    }

    /**
     * data is the saved PlayListInfo, or null when none was saved.
     */
    public DbResult getPlayListInfo() {
        // Cleared first so a value from an earlier load cannot be returned when this load finds
        // nothing.
        QueryLastPlaySongsTask.playListInfo = null;
        DbResult result = getExecResult(new PlayListLoadTask(this));
        // When the load fails, data is left as the task set it.
        if (result != null && result.isSuccessful()) {
            result.data = QueryLastPlaySongsTask.playListInfo;
        }
        return result;
    }
}
