/*
 * Contract for objects that load a list of SongInfo on demand.
 */
package com.yy.ent.whistle.mobile.service.play.loader;

import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.List;

public interface SongSource {

    List<SongInfo> loadSongs();

}
