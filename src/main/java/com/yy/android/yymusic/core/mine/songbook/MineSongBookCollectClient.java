/*
 * Callback receiving an IntegerResult and a flag; COLLECT_SONG_BOOK names onCollectSongBook as a
 * string for dispatch by method name.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreClient;

/**
 * 收藏歌单的Client
 */
public interface MineSongBookCollectClient extends CoreClient {
    public static final String COLLECT_SONG_BOOK = "onCollectSongBook";

    public void onCollectSongBook(IntegerResult result, boolean flag);
}
