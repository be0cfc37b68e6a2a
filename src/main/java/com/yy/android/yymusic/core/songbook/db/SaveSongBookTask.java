/*
 * Database task that inserts or updates one SongBookInfo. When the save succeeds, it notifies
 * SongBookClient listeners with the songbook's id, its open flag and the given LoaderObserver.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/* package */ final class SaveSongBookTask extends NoOpDbTask {
    final SongBookDaoImpl songBookDao;
    final SongBookInfo info;
    final LoaderObserver observer;

    /* package */ SaveSongBookTask(SongBookDaoImpl songBookDao, SongBookInfo info,
            LoaderObserver observer) {
        this.songBookDao = songBookDao;
        this.info = info;
        this.observer = observer;
    }

    @Override
    public final void run() throws Exception {
        Dao<SongBookInfo, String> songBookInfoDao = songBookDao.getDao(SongBookInfo.class);
        // The stored result is false only when the info or its id is null; SQL errors propagate
        // out of run instead.
        result.data = songBookDao.saveSongBookAndNotify(songBookInfoDao, info, observer);
    }
}
