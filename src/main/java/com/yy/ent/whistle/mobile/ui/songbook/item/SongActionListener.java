/*
 * Callbacks for a button row: see-more passes the whole SongStatus, and recommend passes only its
 * song.
 */
package com.yy.ent.whistle.mobile.ui.songbook.item;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;

public interface SongActionListener {

    void onStatusAction(SongStatus status);
    
    /**
     * 歌曲信息点击
     * @param song
     */
    void onSongAction(SongBaseInfo song);
}
