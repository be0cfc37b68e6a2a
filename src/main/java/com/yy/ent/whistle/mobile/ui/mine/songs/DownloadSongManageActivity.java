package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineSongExcClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载歌曲管理 (AppNavigator.manageDownloadSongs). Deleting asks first and removes the finished
 * download records; with "delete the song source" checked the files are deleted too.
 */
public class DownloadSongManageActivity extends SongsManageActivity implements MineSongExcClient {

    @Override
    protected void deleteAction(List<SongItem> selected) {
        confirmDelete(selected, R.string.dialog_delete_download_songs_tip, R.string.dialog_delete_download_songs_ok,
                R.string.dialog_delete_download_songs_cancel, true);
    }

    /**
     * Download records are removed by song id (SongManager.removeDownloadSongs).
     */
    @Override
    protected void removeSongs(List<SongBaseInfo> songs, boolean withFile) {
        List<String> songIds = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            songIds.add(song.getSongId());
        }
        DbManager.getAccessor(SongManager.class).removeDownloadSongs(songIds, true);
        deleteSongFiles(songs, withFile);
    }

    @Override
    public void onExcDbResult(boolean status) {
        onSongsDeleted(status);
    }
}
