package com.yy.ent.whistle.mobile.ui.songbook.item;

/**
 * Told by SongBookHeader that its play button was tapped; the argument is the song's index in
 * the header, always 0.
 */
public interface SongHeaderCallback {

    void onClickPlay(int index);
}
