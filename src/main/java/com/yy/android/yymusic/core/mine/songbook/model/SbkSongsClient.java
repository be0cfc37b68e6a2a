/*
 * Callback contract that SaveSongsTask invokes after a save, passing one song id or an empty
 * string.
 */
package com.yy.android.yymusic.core.mine.songbook.model;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public interface SbkSongsClient extends CoreClient {

    static final String METHOD_DB_CHANGE = "onChange";

    void onChange(String songId, LoaderObserver clientSrcKey);

}
