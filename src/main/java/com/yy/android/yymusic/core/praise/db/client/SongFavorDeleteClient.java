/*
 * Declares a callback that receives a song deletion result with its transaction ID, plus a
 * constant holding the callback's method name.
 */
package com.yy.android.yymusic.core.praise.db.client;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 删除歌曲回调接口。
 * @see SongFavorDeleteDbClient
 */
public interface SongFavorDeleteClient extends CoreClient {
    public static final String METHOD_DEL_SONG = "onDeleteFavorSong";

    void onDeleteFavorSong(String transactionID, int result);
}
