/*
 * Holds a song's raw lyric bytes together with the SongInfo they belong to, exposed through
 * getters only; PlayDataManager keeps one as its lyric cache.
 */
package com.yy.ent.whistle.mobile.service.play;

import com.yy.android.yymusic.core.play.song.SongInfo;

public final class LyricData {
    private byte[] lyricBytes;
    private SongInfo song;

    public LyricData(byte[] lyricBytes, SongInfo song) {
        this.lyricBytes = lyricBytes;
        this.song = song;
    }

    public final byte[] getLyricBytes() {
        return lyricBytes;
    }

    public final SongInfo getSong() {
        return song;
    }
}
