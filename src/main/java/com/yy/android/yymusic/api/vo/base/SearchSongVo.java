/*
 * Holds one song of a search result as plain fields with getters and setters: its id, plus the
 * names of the song, its artist and its album, each null until set.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 搜索结果中的歌曲
 */
public class SearchSongVo {
    private String id;
    private String songName;
    private String artistName;
    private String albumName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }
}
