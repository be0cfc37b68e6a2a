/*
 * Callable that saves a list of LocalSongInfo entries one by one through
 * SongManager.doSaveLocalSong on the given DAO, logging how many there are first.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;
import java.util.concurrent.Callable;

final class SaveLocalSongsBatchCall implements Callable {
    final SongManager manager;
    final List songs;
    final Dao dao;

	SaveLocalSongsBatchCall(SongManager manager, List songs, Dao dao) {
        this.manager = manager;
        this.songs = songs;
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        // songs must not be null: size() is read before the loop and would throw
        // NullPointerException.
        Logger2.e(this, "saveLocalSongs number " + songs.size());
        for (Object song : songs) {
            // Each element must be a LocalSongInfo, otherwise the cast throws and the songs after
            // it are not saved.
            SongManager.doSaveLocalSong(manager, this.dao, (LocalSongInfo)song);
        }
        return null;
    }
}
