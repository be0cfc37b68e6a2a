/*
 * Background job that replaces the songs stored under song book "-1" with a new list. run() gets
 * the SongBookSongsInfo Dao from the owning SongFavorDbImpl and runs AddSongListCallable as one
 * batch. The outcome goes to SongFavorListDbSyncClient listeners under requestId, the id
 * addSongListAsync returned.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class AddSongListTask extends DbTask {

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(SongBookSongsInfo.class);
        dao.callBatchTasks(new AddSongListCallable(this, dao));
    }

    @Override
    public final void onError(CoreError error) {
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.SongFavorListDbSyncClient.class, "onSync", requestId,
                Boolean.valueOf(false));
        // The failure is logged with its cause, and no change notice is sent.
        Logger2.warn(owner, (new StringBuilder()).append("addListToSongList onFail:").append(error.cause).toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        owner.notifyClients(com.yy.android.yymusic.core.praise.db.client.SongFavorListDbSyncClient.class, "onSync", requestId,
                Boolean.valueOf(true));
        // Only on success are SongBookClient listeners told of a change, with an empty string and
        // false as arguments.
        CoreManager.invokeClients(com.yy.android.yymusic.core.mine.songbook.model.SongBookClient.class, "onChange", "",
                Boolean.valueOf(false), null);
    }

    AddSongListTask(SongFavorDbImpl songfavordb, String requestId, List songList) {
        owner = songfavordb;
        this.requestId = requestId;
        this.songList = songList;
    }

    final SongFavorDbImpl owner;

    final String requestId;
    final List songList;
}
