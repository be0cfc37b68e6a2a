/*
 * Reads a songbook's songs from the local database through SongBookSongsDao, using the play list
 * id as the songbook id.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.List;

/**
 * 从数据库中获取songbook的歌曲
 */
public final class SongbookDbLoader extends BaseSongLoader {

    public SongbookDbLoader(PlayListInfo playListInfo, String extra) {
        super(playListInfo, extra);
    }

    @Override
    public List<SongInfo> loadSongs() {
        SongBookSongsDao dao = DbManager.getAccessor(SongBookSongsDaoImpl.class);
        DbResult result = dao.queryBySongBookId(playListInfo.getId());
        if (result != null && result.isSuccessful()) {
            // Unlike the network loaders, an empty list from a successful query is returned as is;
            // only a failed query or null data gives null.
            List<SongInfo> list = (List<SongInfo>) result.data;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

}
