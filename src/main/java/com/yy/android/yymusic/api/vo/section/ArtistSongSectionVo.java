/*
 * Adds to the SectionVo fields a list of an artist's songs; the getter returns the same list it
 * was given, so changes to it show through.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.SongVo;
import java.util.List;

/**
 * 歌手单曲
 */
public class ArtistSongSectionVo extends SectionVo {
    private List<SongVo> songList;

    public List<SongVo> getSongList() {
        return songList;
    }

    public void setSongList(List<SongVo> songList) {
        this.songList = songList;
    }
}
