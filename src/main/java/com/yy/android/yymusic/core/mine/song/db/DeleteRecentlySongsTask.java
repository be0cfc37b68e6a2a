/*
 * Removes recently played songs by id and reports the result. run removes a single id directly and
 * otherwise wraps the list in BatchDeleteRecentSongsTask inside Dao.callBatchTasks; that wrapper
 * reads this task's songs and manager fields. The callbacks then notify exec-result listeners and
 * RecentlySongClient.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.MineRecentlySongsExcClient;
import com.yy.android.yymusic.core.mine.song.client.RecentlySongClient;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

import java.util.List;

final class DeleteRecentlySongsTask extends DbTask {

    final SongManager manager;

    /**
     * Holds String ids. BatchDeleteRecentSongsTask also reads this list, so it must not change
     * while run executes.
     */
    final List songs;

    @Override
    public final void run() throws Exception {
        Dao dao = manager.getDao(RecentlySongInfo.class);
        // A null list skips all work without raising an error.
        if (songs != null) {
            // One id is removed directly without the batch wrapper. An empty list takes the batch
            // path, where the loop simply does nothing.
            if (songs.size() == 1) {
                String id = (String) songs.get(0);
                SongManager.removeRecentSong(manager, dao, id);
            } else {
                // ORMLite's callBatchTasks runs the callable in batch mode on the DAO's
                // connection, so the many deletes are grouped.
                dao.callBatchTasks(new BatchDeleteRecentSongsTask(this, dao));
            }
        }
    }

    @Override
    public final void onError(CoreError error) {
        // A failure sends only the false exec result; RecentlySongClient is not called.
        manager.notifyClients(MineRecentlySongsExcClient.class,
                "onExcDbResult", false);
    }

    @Override
    public final void onSuccess(Object result) {
        manager.notifyClients(MineRecentlySongsExcClient.class,
                "onExcDbResult", true);
        // Empty tag and null observer: the change callback names no particular source.
        CoreManager.invokeClients(RecentlySongClient.class,
                RecentlySongClient.METHOD_DB_CHANGE, "", null);
    }

    DeleteRecentlySongsTask(SongManager manager, List songs) {
        this.manager = manager;
        this.songs = songs;
    }
}
