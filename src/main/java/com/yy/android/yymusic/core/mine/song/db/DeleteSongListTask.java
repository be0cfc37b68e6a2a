/*
 * Deletes local songs by id, with an optional file removal, and reports back. run passes the ids
 * and flag to SongManager.removeLocalSongsById on the LocalSongInfo DAO. On success it sends a
 * songs-removed state flag, a positive delete result and change callbacks to local and download
 * song clients. On failure it logs and sends a negative delete result.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient.DB_STATE_CHANGED_FLAG;
import com.yy.android.yymusic.core.mine.song.MineLocalSongDelClient;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class DeleteSongListTask extends DbTask {

    final SongManager manager;

    final List songIds;

    /**
     * Passed unchanged to removeLocalSongsById.
     */
    final boolean withFile;

    DeleteSongListTask(SongManager manager, List songIds, boolean withFile) {
        this.manager = manager;
        this.songIds = songIds;
        this.withFile = withFile;
    }

    @Override
    public final void run() throws Exception {
        // The DAO is looked up from the manager on each run, not held by the task.
        Dao dao = manager.getDao(LocalSongInfo.class);
        SongManager.removeLocalSongsById(manager, dao, songIds, withFile);
    }

    @Override
    public final void onError(CoreError error) {
        // The error is logged before the false delete result goes out; no change callbacks follow
        // a failure.
        Logger2.c(this, "ERROR");
        manager.notifyClients(MineLocalSongDelClient.class,
                "onMineLocalSongsDel", false);
    }

    @Override
    public final void onSuccess(Object result) {
        // Success order: the DB state flag first, then the delete result, then the local and
        // download change callbacks.
        manager.notifyClients(MineContentResolverClient.class,
                "onMineDbStateChanged",
                DB_STATE_CHANGED_FLAG.SONGS_REMOVE_FLAG);
        manager.notifyClients(MineLocalSongDelClient.class,
                "onMineLocalSongsDel", true);
        // Both change callbacks carry an empty tag and a null observer.
        CoreManager.invokeClients(LocalSongClient.class,
                LocalSongClient.METHOD_DB_CHANGE, "", null);
        CoreManager.invokeClients(DownloadSongClient.class,
                DownloadSongClient.METHOD_DB_CHANGE, "", null);
    }
}
