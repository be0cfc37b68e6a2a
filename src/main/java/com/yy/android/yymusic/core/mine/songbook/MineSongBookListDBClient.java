package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

import java.util.List;
import java.util.Map;

/**
 * 我的歌单列表获取回调client
 * 
 */
public interface MineSongBookListDBClient extends CoreClient {

    /**
     * 调用成功的回调函数
     */
    final static String GET_SONG_BOOK_LIST = "onGetSongBookList";

    /**
     * 我的歌单列表获取回调函数
     * 
     * @param message
     * @param songBookMap
     */
    void onGetSongBookList(String message, Map<String, List<SongBookInfo>> songBookMap);
}
