/*
 * Deleting from play history touches no files: the dialog has no source check and removeSongs
 * ignores withFile. The record row ids go to SongManager. The database result comes back through
 * onExcDbResult into onSongsDeleted.
 */
package com.yy.ent.whistle.mobile.ui.mine.songs;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.MineRecentlySongsExcClient;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.ui.mine.songs.item.SongItem;

import java.util.List;

/**
 * 最近播放管理 (AppNavigator.manageRecentlySongs). Deleting asks first, then removes the play
 * records; the songs themselves stay.
 */
public class RecentlySongManageActivity extends SongsManageActivity implements MineRecentlySongsExcClient {

    @Override
    protected void deleteAction(List<SongItem> selected) {
        confirmDelete(selected, R.string.dialog_delete_recently_songs_tip, R.string.dialog_delete_recently_songs_ok,
                R.string.dialog_delete_recently_songs_cancel, false);
    }

    /**
     * The ids are the play records' primary ids (SongManager.removeRecentSongs).
     */
    @Override
    protected void removeSongs(List<SongBaseInfo> songs, boolean withFile) {
        List<String> ids = rowIdsOf(songs);
        DbManager.getAccessor(SongManager.class).removeRecentSongs(ids);
    }

    @Override
    public void onExcDbResult(boolean result) {
        // This result reaches the screen through CoreManager, so it arrives only while the screen
        // is registered, between onResume and onPause. onSongsDeleted ignores it when no delete is
        // pending.
        onSongsDeleted(result);
    }
}
