package com.yy.ent.whistle.mobile.widget.dialog;

/**
 * Told when the user confirms adding the songs in a ReadyToAddSongDialog.
 */
public interface SongAddListener {

    void onAddSongs();
}
