/*
 * Callback raised when a public song book's songs change, naming the book and song.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.observer;

import com.yy.android.yymusic.core.CoreClient;

/**
 * 公开乐单中添加了歌曲
 */
public interface PSBookSongClient extends CoreClient {

    void onPSBookSongChanged(String songBookId, String songId);
}
