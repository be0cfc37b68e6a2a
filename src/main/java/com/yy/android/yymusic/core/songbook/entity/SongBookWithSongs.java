/*
 * Pairs a songbook's info with a prepared list of song entries and computes the same section-based
 * type code as SongBookSnapshot. Here getSongs returns the list given to the constructor, and the
 * type has no getter.
 */
package com.yy.android.yymusic.core.songbook.entity;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.List;

public final class SongBookWithSongs {
    private SongBookInfo info;
    private List<SongBookSongsInfo> songs;
    private int type;

    /**
     * The no-arg constructor leaves info and songs null and type 0.
     */
    public SongBookWithSongs() {
    }

    public SongBookWithSongs(SongBookInfo info, List<SongBookSongsInfo> list) {
        this.info = info;
        songs = list;
        // no info or section "mySbk200" -> 1, section "mySbk100" -> 2, anything else -> 0
        if (info == null || "mySbk200".equals(info.getSectionId())) {
            type = 1;
        } else if ("mySbk100".equals(info.getSectionId())) {
            type = 2;
        } else {
            type = 0;
        }
    }

    public final SongBookInfo getInfo() {
        return info;
    }

    public final List<SongBookSongsInfo> getSongs() {
        return songs;
    }
}
