/*
 * Declares a callback that delivers favorite songs read from the database as one SongBookInfo and
 * its SongBookSongsInfo list, keyed by an ID string, plus a constant holding the callback's method
 * name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.List;

/**
 * 从数据库中查询歌曲列表回调接口。
 */
public interface SongFavorListDbClient extends CoreClient {

    public static final String METHOD_GET_FAVOR_SONG_LIST = "onGetFavorSongListFromDb";

    void onGetFavorSongListFromDb(final String id, SongBookInfo songBookInfo,
            List<SongBookSongsInfo> songInfoList);
}
