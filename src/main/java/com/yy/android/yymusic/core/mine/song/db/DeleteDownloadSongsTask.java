/*
 * Database task that deletes a set of download songs by id and then reports the outcome. run looks
 * up the DownloadSongInfo DAO and hands the ids to SongManager.removeDownloadSongsByIds. The
 * DbTask callbacks then report: onError sends only a negative exec result, while onSuccess sends a
 * positive result, a songs-removed state flag, and change callbacks to both download and local
 * song clients.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient.DB_STATE_CHANGED_FLAG;
import com.yy.android.yymusic.core.mine.song.MineSongExcClient;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;

import java.util.List;

final class DeleteDownloadSongsTask extends DbTask {

    final SongManager manager;

    final List songs;

    /**
     * Passed unchanged to removeDownloadSongsByIds.
     */
    final boolean withFile;

    DeleteDownloadSongsTask(SongManager manager, List songs, boolean withFile) {
        this.manager = manager;
        this.songs = songs;
        this.withFile = withFile;
    }

    @Override
    public final void run() throws Exception {
        // The DAO is fetched from the manager each time run executes rather than stored in a
        // field.
        Dao dao = manager.getDao(DownloadSongInfo.class);
        SongManager.removeDownloadSongsByIds(manager, dao, songs, withFile);
    }

    @Override
    public final void onError(CoreError error) {
        // On failure only the exec-result listeners hear of it; no DB state flag or change
        // callback is sent.
        manager.notifyClients(MineSongExcClient.class,
                "onExcDbResult", false);
    }

    @Override
    public final void onSuccess(Object result) {
        // Order on success is exec result first, then the removal flag, then the two change
        // callbacks.
        manager.notifyClients(MineSongExcClient.class,
                "onExcDbResult", true);
        manager.notifyClients(MineContentResolverClient.class,
                "onMineDbStateChanged",
                DB_STATE_CHANGED_FLAG.SONGS_REMOVE_FLAG);
        // Both callbacks get an empty tag and a null observer; local-song clients are told too,
        // not only download clients.
        CoreManager.invokeClients(DownloadSongClient.class,
                DownloadSongClient.METHOD_DB_CHANGE, "", null);
        CoreManager.invokeClients(LocalSongClient.class,
                LocalSongClient.METHOD_DB_CHANGE, "", null);

    }

}
