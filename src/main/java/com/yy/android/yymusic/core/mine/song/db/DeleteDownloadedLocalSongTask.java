/*
 * DbTask whose run deletes the LocalSongInfo rows for the given id through
 * SongManager.deleteLocalSongBySongId. onSuccess then sends change callbacks to local and download
 * song clients, and onError only logs.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

/**
 * Deletes the local song rows of one server song id. The constructor always sets withFile to true.
 */
final class DeleteDownloadedLocalSongTask extends DbTask {

    final SongManager manager;

    final String songId;

    /**
     * Always true here; it is kept as a field so run can pass it to deleteLocalSongBySongId.
     */
    final boolean withFile;

    DeleteDownloadedLocalSongTask(SongManager manager, String songId) {
        this.manager = manager;
        this.songId = songId;
        this.withFile = true;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = manager.getDao(LocalSongInfo.class);
        SongManager.deleteLocalSongBySongId(manager, dao, songId, withFile);
    }

    @Override
    public final void onError(CoreError error) {
        // Failure is only logged; no client callback is sent, so listeners never hear about it.
        Logger2.c(this, "ERROR");
    }

    @Override
    public final void onSuccess(Object result) {
        // The local callback goes first, then the download one, each with an empty tag and a null
        // observer.
        CoreManager.invokeClients(LocalSongClient.class,
                LocalSongClient.METHOD_DB_CHANGE, "", null);
        CoreManager.invokeClients(DownloadSongClient.class,
                DownloadSongClient.METHOD_DB_CHANGE, "", null);
    }
}
