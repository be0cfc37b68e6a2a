package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineSongExcClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载歌曲管理 (AppNavigator.manageDownloadSongs). Deleting asks first and removes the finished
 * download records; with "delete the song source" checked the files are deleted too.
 */
public class DownloadSongManageActivity extends SongsManageActivity implements MineSongExcClient {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyActionBar();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_songs_manage;
    }

    @Override
    protected void deleteAction(List<SongItem> selected) {
        getDialogManager().showOkCancelWithCheck(getString(R.string.dialog_delete_download_songs_tip),
                getString(R.string.dialog_delete_download_songs_ok),
                getString(R.string.dialog_delete_download_songs_cancel), true,
                getString(R.string.dialog_sure_delete_song_source),
                new DeleteSongsCallback(this, selected));
    }

    /**
     * Download records are removed by song id (SongManager.removeDownloadSongs).
     */
    @Override
    protected void deleteSongs(List<SongItem> selected, boolean withFile) {
        startDelete(selected);
        List<SongBaseInfo> songs = songsOf(selected);
        List<String> songIds = new ArrayList<String>(songs.size());
        ArrayList<String> paths = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            songIds.add(song.getSongId());
            if (song.getLocalUri() != null) {
                paths.add(song.getLocalUri());
            }
        }
        ((SongManager) DbManager.getAccessor(SongManager.class)).removeDownloadSongs(songIds, true);
        if (withFile && !paths.isEmpty()) {
            AppNavigator.deleteLocalFiles(this, paths);
        }
    }

    @Override
    public void onExcDbResult(boolean status) {
        onSongsDeleted(status);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreManager.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CoreManager.unregister(this);
    }
}
