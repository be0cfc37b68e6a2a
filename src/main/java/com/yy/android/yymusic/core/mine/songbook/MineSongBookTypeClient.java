/*
 * Receives the song book type that QuerySongBookTypeTask sends under GET_SONG_BOOK_TYPE: 0, 1 or
 * 2.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 获取歌单类型client
 */
public interface MineSongBookTypeClient extends CoreClient {

    public static final String GET_SONG_BOOK_TYPE = "onGetSongBookType";


    public void onGetSongBookType(int result);

}
