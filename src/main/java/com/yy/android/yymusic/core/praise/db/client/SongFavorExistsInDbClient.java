/*
 * Declares a callback that reports whether a song exists in the database, plus a constant naming
 * the method.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 判断数据库中歌曲是否存在回调接口。
 */
public interface SongFavorExistsInDbClient extends CoreClient {

    public static final String METHOD_GET_SONG_EXISTS = "onGetSongExistInDb";

    void onGetSongExistInDb(String txId, boolean result);
    
}
