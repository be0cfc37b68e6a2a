/*
 * Receives the LocalMusicType of the local-music row the user tapped.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public interface OnLocalMusicClickListener {
    public void onTypeClick(LocalMusicType type);
}
