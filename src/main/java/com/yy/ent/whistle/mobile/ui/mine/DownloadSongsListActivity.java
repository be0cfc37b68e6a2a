/*
 * Loads downloaded songs on each resume and shows only the result whose flag matches the id of the
 * latest request; results arriving before the first resume, or for other requests, are dropped.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.BroadcastReceiver;

import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineSongsListDBClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;

import java.util.List;

/**
 * 下载管理
 * 
 */
public class DownloadSongsListActivity extends SongsListActivity implements
        MineSongsListDBClient {

    private String clientId;
    private BroadcastReceiver receiver;

    @Override
    public void onGetSongsList(String flag, List<SongBaseInfo> songs) {
        if (clientId == null) {
            return;
        }
        if (clientId.equals(flag)) {
            loadStatusData(songs);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new load and replaces the id.
        clientId = DbManager.getAccessor(SongManager.class).loadDownloadSongs(true);
    }

}
