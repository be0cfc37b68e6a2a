package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.api.result.discover.SongbookSegmentResult;
import com.yy.android.yymusic.core.CoreClient;

/**
 * 我的歌单列表获取回调client
 * 
 */
public interface MineSongBookListClient extends CoreClient {

    /**
     * 调用成功的回调函数
     */
    final static String GET_SONG_BOOK_LIST = "onGetSongBookList";

    /**
     * 我的歌单列表获取回调函数
     * 
     * @param songbookSegmentResult
     */
    void onGetSongBookList(SongbookSegmentResult songbookSegmentResult);
}
