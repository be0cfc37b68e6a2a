/*
 * Callback carrying a SongbookResult; GET_DETAILS_METHOD spells out the method name so senders can
 * dispatch to it by string.
 */
package com.yy.android.yymusic.core.mine.songbook;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.core.CoreClient;

public interface MineSongBookDetailsClient extends CoreClient {

    final static String GET_DETAILS_METHOD = "onGetSongBookDetails";

    public void onGetSongBookDetails(SongbookResult result);

}
