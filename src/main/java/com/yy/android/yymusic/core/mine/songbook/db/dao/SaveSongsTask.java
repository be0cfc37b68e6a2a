/*
 * Saves a list of song-book songs and then announces the change. It runs BatchSaveCallable through
 * the Dao's callBatchTasks, then calls onChange on SbkSongsClient implementations through
 * CoreManager, passing the caller's LoaderObserver, and finally sets the result data to true.
 */
package com.yy.android.yymusic.core.mine.songbook.db.dao;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SbkSongsClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

import java.util.List;

final class SaveSongsTask extends NoOpDbTask {

    private final List songs;

    private final SongBookSongsDaoImpl owner;
    private final LoaderObserver callback;

    SaveSongsTask(SongBookSongsDaoImpl owner, List songs, LoaderObserver callback) {
        super();
        this.owner = owner;
        this.songs = songs;
        this.callback = callback;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookSongsInfo, String> myDao = owner
                .getDao(SongBookSongsInfo.class);
        DbResult result = this.result;
        myDao.callBatchTasks(new BatchSaveCallable(owner, songs, myDao));

        // With exactly one song, the notice carries that song's id; with zero or several songs it
        // carries an empty string, so a two-song save sends "".
        String uid = (this.songs.size() == 1) ? ((SongBookSongsInfo) songs
                .get(0)).getSongId() : "";
        // Runs only after the batch returns, so an exception from the batch skips both the notice
        // and the true result.
        CoreManager.invokeClients(SbkSongsClient.class,
                SbkSongsClient.METHOD_DB_CHANGE, uid, callback);

        result.data = true;
    }
}
