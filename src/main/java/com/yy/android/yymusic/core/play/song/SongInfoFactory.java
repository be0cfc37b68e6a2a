/*
 * Converts server song value objects into the app's song models: one SongInfo, a list of SongInfo,
 * or song-book entries tagged with a song-book id, built from either SongVo or SongBaseInfo. Each
 * list method builds a new ArrayList and returns it empty when CollectionUtils.isEmpty reports the
 * input as empty. No state is kept between calls.
 */
package com.yy.android.yymusic.core.play.song;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class SongInfoFactory {

    public static SongInfo toSongInfo(SongVo vo) {
        SongBaseInfo songBaseInfo = new SongBaseInfo(vo);
        return songBaseInfo;
    }

    /**
     * Elements are passed to the SongBaseInfo constructor as they are, with no null check, unlike
     * the two song-book converters below.
     */
    public static List<SongInfo> toSongInfoList(List<SongVo> sl) {
        List<SongInfo> sil = new ArrayList<SongInfo>();
        if (!CollectionUtils.isEmpty(sl)) {
            for (int i = 0, size = sl.size(); i < size; i++) {
                SongBaseInfo sbi = new SongBaseInfo(sl.get(i));
                sil.add(sbi);
            }
        }
        return sil;
    }

    public static List<SongBookSongsInfo> toSongBookSongs(List<SongVo> sl, String songBookId) {
        List<SongBookSongsInfo> sbsil = new ArrayList<SongBookSongsInfo>();
        if (!CollectionUtils.isEmpty(sl)) {
            for (int i = 0, size = sl.size(); i < size; i++) {
                // Null entries are dropped, so the result can be shorter than the input: three
                // songs with one null give two entries, all with the same songBookId.
                if (sl.get(i) != null) {
                    SongBookSongsInfo sbsi = new SongBookSongsInfo(sl.get(i), songBookId);
                    sbsil.add(sbsi);
                }
            }
        }
        return sbsil;
    }

    /**
     * Same filtering as toSongBookSongs, but it starts from SongBaseInfo models instead of server
     * value objects.
     */
    public static List<SongBookSongsInfo> toSongBookSongsFromBase(List<SongBaseInfo> sl, String songBookId) {
        List<SongBookSongsInfo> sbsil = new ArrayList<SongBookSongsInfo>();
        if (!CollectionUtils.isEmpty(sl)) {
            for (int i = 0, size = sl.size(); i < size; i++) {
                if (sl.get(i) != null) {
                    SongBookSongsInfo sbsi = new SongBookSongsInfo(sl.get(i), songBookId);
                    sbsil.add(sbsi);
                }
            }
        }
        return sbsil;
    }
}
