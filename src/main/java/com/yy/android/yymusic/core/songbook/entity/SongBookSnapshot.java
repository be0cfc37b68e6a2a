/*
 * Pairs a songbook's info with its song statuses and works out a type code from the info's section
 * id in the constructor. The type is set once and does not follow later changes to the info.
 * getSongs turns the statuses into a new list of the songs they carry.
 */
package com.yy.android.yymusic.core.songbook.entity;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.ArrayList;
import java.util.List;

public final class SongBookSnapshot {
    private SongBookInfo info;
    private List<SongStatus> statuses;
    private int type;

    /**
     * The no-arg constructor leaves info and statuses null and type 0, which is the same code an
     * unknown section gets.
     */
    public SongBookSnapshot() {
    }

    public SongBookSnapshot(SongBookInfo info, List<SongStatus> list) {
        this.info = info;
        statuses = list;
        // no info or section "mySbk200" -> 1, section "mySbk100" -> 2, anything else -> 0
        if (info == null || "mySbk200".equals(info.getSectionId())) {
            type = 1;
        } else if ("mySbk100".equals(info.getSectionId())) {
            type = 2;
        } else {
            type = 0;
        }
    }

    /**
     * Builds a new list on each call. Null statuses return null, an empty list returns an empty
     * list, and null entries are skipped, so [s1, null, s2] yields two songs. Each getSong()
     * result is cast, so a status holding any other song type throws ClassCastException.
     */
    public final List<SongBookSongsInfo> getSongs() {
        if (statuses == null) {
            return null;
        }
        ArrayList songs = new ArrayList();
        for (SongStatus songStatus : statuses) {
            if (songStatus != null) {
                songs.add((SongBookSongsInfo) songStatus.getSong());
            }
        }
        return songs;
    }

    public final SongBookInfo getInfo() {
        return info;
    }

    public final List<SongStatus> getStatuses() {
        return statuses;
    }

    public final int getType() {
        return type;
    }
}
