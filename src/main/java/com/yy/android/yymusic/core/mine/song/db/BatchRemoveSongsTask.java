/*
 * Callable that walks a list of local song ids and hands each to the manager with one shared
 * withFile flag; it returns null, so callers get no count.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes each song by id through removeLocalSongById. Elements must be Strings.
 */
final class BatchRemoveSongsTask implements Callable {

    final SongManager manager;

    final List songs;

    final Dao dao;

    /**
     * Passed as-is to every removeLocalSongById call.
     */
    final boolean withFile;

    BatchRemoveSongsTask(SongManager manager, List songs, Dao dao,
            boolean withFile) {
        this.manager = manager;
        this.songs = songs;
        this.dao = dao;
        this.withFile = withFile;
    }

    @Override
    public final Object call() throws Exception {
        // An empty list makes call a no-op; a null list throws NullPointerException here.
        for (Object song : songs) {
            manager.removeLocalSongById(dao, (String) song, withFile);
        }
        return null;
    }
}
