/*
 * Callable that removes each listed download song by id through SongManager.removeDownloadSong,
 * passing the same withFile flag to every call.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

final class BatchRemoveSongRowsTask implements Callable {

    final SongManager manager;

    final List songs;

    final Dao dao;

    /**
     * Forwarded unchanged to every removeDownloadSong call.
     */
    final boolean withFile;

    BatchRemoveSongRowsTask(SongManager manager, List songs, Dao dao,
            boolean withFile) {
        this.manager = manager;
        this.songs = songs;
        this.dao = dao;
        this.withFile = withFile;
    }

    @Override
    public final Object call() throws Exception {
        for (Object song : songs) {
            // A non-String element throws ClassCastException at the cast and stops the loop
            // partway.
            manager.removeDownloadSong(dao, (String) song, withFile);
        }
        return null;
    }
}
