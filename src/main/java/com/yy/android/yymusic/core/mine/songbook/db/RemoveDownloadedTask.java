/*
 * Runs MineSongBookDB.updateWhenRemoveDownloaded for one song book id with a SongBookInfo Dao and
 * stores the boolean outcome in result.data. On success it notifies MineContentResolverClient's
 * onMineDbStateChanged with SONG_BOOK_UPDATE_FLAG when that outcome is true.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.log.Logger2;

final class RemoveDownloadedTask extends DbTask {

    final MineSongBookDB songBookDB;

    final String songBookId;

    RemoveDownloadedTask(MineSongBookDB songBookDB, String songBookId) {
        this.songBookDB = songBookDB;
        this.songBookId = songBookId;
    }

    @Override
    public void run() throws Exception {
        Dao<SongBookInfo, String> songBookDao = songBookDB.getDao(SongBookInfo.class);
        boolean isSuccess = songBookDB.updateWhenRemoveDownloaded(songBookDao, songBookId);
        result.data = isSuccess;
    }

    @Override
    public void onError(CoreError error) {
        // Errors are only logged and no client is notified, unlike QuerySongBookTypeTask, which
        // reports 0 on failure.
        Logger2.error(songBookDB, error.toString());
    }

    @Override
    public void onSuccess(Object data) {
        Logger2.info(songBookDB, data.toString());
        // The cast requires a Boolean argument; false only logs the value and sends nothing.
        if ((Boolean) data) {
            songBookDB.notifyClients(MineContentResolverClient.class,
                    "onMineDbStateChanged", MineContentResolverClient.DB_STATE_CHANGED_FLAG.SONG_BOOK_UPDATE_FLAG);
        }
    }

}
