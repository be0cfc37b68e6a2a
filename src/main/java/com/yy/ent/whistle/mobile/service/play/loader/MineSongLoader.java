/*
 * Returns the downloaded songs from the SongManager database accessor, or null when the query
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
 * 获取已下载的歌曲
 */
public final class MineSongLoader extends BaseSongLoader {

    public MineSongLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        DbResult dbResult = DbManager.getAccessor(SongManager.class).getDownloadedSongs();
        if (dbResult != null && dbResult.isSuccessful() && dbResult.data != null) {
            // The cast is unchecked; only a successful result with non-null data reaches it.
            return (List<SongInfo>) dbResult.data;
        }
        return null;
    }

}
