package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.song.MineLocalSongDelClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.List;

/**
 * 本地歌曲管理 (AppNavigator.manageLocalSongs). Deleting asks first; with "delete the song source"
 * checked the rows are removed and their files deleted, otherwise the rows are only marked deleted.
 */
public class LocalSongsManageActivity extends SongsManageActivity implements MineLocalSongDelClient {

    @Override
    protected void deleteAction(List<SongItem> selected) {
        confirmDelete(selected, R.string.dialog_delete_local_songs_tip, R.string.dialog_delete_local_songs_ok,
                R.string.dialog_delete_local_songs_cancel, true);
    }

    /**
     * The ids are the local rows' primary ids (SongManager.removeLocalSongs).
     */
    @Override
    protected void removeSongs(List<SongBaseInfo> songs, boolean withFile) {
        List<String> ids = rowIdsOf(songs);
        DbManager.getAccessor(SongManager.class).removeLocalSongs(ids, withFile);
        deleteSongFiles(songs, withFile);
    }

    @Override
    public void onMineLocalSongsDel(boolean status) {
        onSongsDeleted(status);
    }
}
