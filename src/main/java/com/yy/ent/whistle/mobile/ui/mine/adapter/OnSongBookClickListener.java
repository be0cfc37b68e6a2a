/*
 * Callbacks for a song-book row: one for a tap on the item, one for a tap on its menu.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;

public interface OnSongBookClickListener {
    public void onItemClick(SongBookInfo info);

    public void onMenuClick();
}
