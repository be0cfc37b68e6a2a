/*
 * Callback with no arguments, raised when a recommended song is removed.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 推荐歌曲被移除
 */
public interface RecommendSongClient extends CoreClient {

    void removeSong();
}
