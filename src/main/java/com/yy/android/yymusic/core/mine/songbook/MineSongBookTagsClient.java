/*
 * Callback carrying an IntegerResult; GET_SONG_BOOK_TAG holds the callback's method name, used
 * when dispatching by string.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreClient;

public interface MineSongBookTagsClient extends CoreClient {

    final static String GET_SONG_BOOK_TAG = "onGetSongBookTag";

    public void onGetSongBookTag(final IntegerResult result);

}
