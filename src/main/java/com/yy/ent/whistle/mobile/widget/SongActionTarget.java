package com.yy.ent.whistle.mobile.widget;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;

/**
 * Does the action picked in the song menu (tag 0 add to song book, 1 favor, 2 download, 3 share,
 * 4 delete) on the song the menu was opened for.
 */
public interface SongActionTarget {

    void onSongAction(int tagId, SongStatus songStatus);
}
