/*
 * Returns the recently played songs from the SongManager database accessor, or null when the query
 * fails or yields no data.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.song.db.SongManager;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.List;

/**
 * 获取的是播放的歌曲历史记录
 */
public final class MineSongHistoryLoader extends BaseSongLoader {

    public MineSongHistoryLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        // 歌曲列表,获取播放历史记录
        DbResult dbResult = DbManager.getAccessor(SongManager.class).getRecentSongs();
        if (dbResult != null && dbResult.isSuccessful() && dbResult.data != null) {
            // Same unchecked cast as the other database loaders; a null or failed result gives
            // null.
            return (List<SongInfo>) dbResult.data;
        }
        return null;
    }

}
