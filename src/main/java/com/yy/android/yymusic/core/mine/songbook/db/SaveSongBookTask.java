/*
 * Writes a full list of song books as one ORMLite batch. run wraps this task in a
 * BatchSaveCallable, which reads the songBookDB and songBooks fields, and hands it to the Dao's
 * callBatchTasks.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class SaveSongBookTask extends DbTask {

    final MineSongBookDB songBookDB;

    /**
     * Raw list; BatchSaveCallable casts it to List<SongBookInfo>, so every element must be a
     * SongBookInfo.
     */
    final List songBooks;

    final boolean notify;

    SaveSongBookTask(MineSongBookDB songBookDB, boolean notify, List songBooks) {
        this.songBookDB = songBookDB;
        this.notify = notify;
        this.songBooks = songBooks;
    }

    @Override
    public void run() throws Exception {
        Dao<SongBookInfo, String> dao = songBookDB.getDao(SongBookInfo.class);
        BatchSaveCallable callable = new BatchSaveCallable(this, dao);
        dao.callBatchTasks(callable);
    }

    @Override
    public void onError(CoreError error) {
        // A failed batch is only logged from its cause, and clients get no notification whatever
        // the notify flag holds.
        Logger2.exception(songBookDB, error.cause);
    }

    @Override
    public void onSuccess(Object data) {
        // When notify is false the table still changes, but MineContentResolverClient is not told.
        if (notify) {
            songBookDB.notifyClients(MineContentResolverClient.class,
                    "onMineDbStateChanged",
                    MineContentResolverClient.DB_STATE_CHANGED_FLAG.SONG_BOOK_ADD_FLAG);
        }
        Logger2.info(songBookDB, "onSucceed");
    }
}
