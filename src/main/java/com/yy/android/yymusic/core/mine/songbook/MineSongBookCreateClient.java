package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

/**
 * 创建歌单client
 */
public interface MineSongBookCreateClient extends CoreClient {
    /**
     * 方法名
     */
    public final static String CREATE_SONG_BOOK = "onCreateSongBook";

    /**
     * 回调函数
     *
     * @param result
     * @param songBook
     */
    public void onCreateSongBook(String result, SongBookInfo songBook);
}
