/*
 * Declares a callback that receives a database deletion result for a song, plus a constant holding
 * that method's name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 从数据库中删除歌曲回调接口。
 * @see SongFavorDeleteClient
 */
public interface SongFavorDeleteDbClient extends CoreClient {
    public static final String METHOD_DEL_DB_SONG = "onDeleteDbFavorSong";

    void onDeleteDbFavorSong(final String transaction, final int result);
}
