package com.yy.ent.whistle.mobile.ui.mine.songs;

import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineLocalSongDelClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地歌曲管理 (AppNavigator.manageLocalSongs). Deleting asks first; with "delete the song source"
 * checked the rows are removed and their files deleted, otherwise the rows are only marked deleted.
 */
public class LocalSongsManageActivity extends SongsManageActivity implements MineLocalSongDelClient {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyActionBar();
    }

    @Override
    protected void deleteAction(List<SongItem> selected) {
        confirmDelete(selected, R.string.dialog_delete_local_songs_tip, R.string.dialog_delete_local_songs_ok,
                R.string.dialog_delete_local_songs_cancel, true);
    }

    /**
     * The ids are the local rows' primary ids (SongManager.removeLocalSongs).
     */
    @Override
    protected void deleteSongs(List<SongItem> selected, boolean withFile) {
        startDelete(selected);
        List<SongBaseInfo> songs = songsOf(selected);
        List<String> ids = new ArrayList<String>(songs.size());
        for (SongBaseInfo song : songs) {
            ids.add(String.valueOf(song.getId()));
        }
        ((SongManager) DbManager.getAccessor(SongManager.class)).removeLocalSongs(ids, withFile);
        deleteSongFiles(songs, withFile);
    }

    @Override
    public void onMineLocalSongsDel(boolean status) {
        onSongsDeleted(status);
    }
}
