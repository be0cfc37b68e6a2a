/*
 * Actions from a song-book header: play, favor with the requested state, and more.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

public interface SongBookActionListener {

    void onPlay();

    void onFavor(boolean favor);

    void onMore();
}
