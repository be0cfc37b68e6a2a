package com.yy.android.yymusic.core.play;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.db.NoOpDbTask;

/**
 * Reads the last play list's songs in the order they were saved (row id ascending) into
 * result.data. playListInfo holds the list read by PlayListLoadTask.
 */
final class QueryLastPlaySongsTask extends NoOpDbTask {

    static volatile PlayListInfo playListInfo;

    final PlayDbManager dbHelper;

    QueryLastPlaySongsTask(PlayDbManager dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public final void run() throws Exception {
        Dao<LastPlaySong, Long> dao = dbHelper.getDao(LastPlaySong.class);
        result.data = dao.queryBuilder().orderBy(LastPlaySong._ID, true).query();
    }
}
