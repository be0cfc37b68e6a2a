/*
 * Declares a callback that delivers a song count with its transaction ID, plus a constant naming
 * the method.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 获取数据库中歌曲个数。
 */
public interface SongFavorSizeClient extends CoreClient {
    public static final String METHOD_GET_SONG_SIZE = "onGetSongSize";

    void onGetSongSize(String txId, int count);
}
