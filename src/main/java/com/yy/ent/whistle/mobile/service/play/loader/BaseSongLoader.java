/*
 * Base for song sources; it stores the play list info and the extra string for subclasses to use
 * in loadSongs.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.core.play.PlayListInfo;

public abstract class BaseSongLoader implements SongSource {

    protected PlayListInfo playListInfo;
    protected String extra;

    public BaseSongLoader(PlayListInfo playListInfo, String extra) {
        this.playListInfo = playListInfo;
        this.extra = extra;
    }

}
