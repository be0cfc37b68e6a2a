/*
 * Row of LAST_PLAY_SONG, with its columns inherited from SongBaseInfo. One object is made from a
 * SongInfo when saving and one with no arguments when ORMLite reads rows back.
 */
package com.yy.android.yymusic.core.play;

import com.j256.ormlite.table.DatabaseTable;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

/**
 * 最后播放列表中的歌曲，按列表顺序存储（行号即顺序）
 */
@DatabaseTable(tableName = "LAST_PLAY_SONG")
public class LastPlaySong extends SongBaseInfo {

    public LastPlaySong() {
        super();
    }

    public LastPlaySong(SongInfo songInfo) {
        super(songInfo);
    }
}
