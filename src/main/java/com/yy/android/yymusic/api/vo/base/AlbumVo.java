/*
 * Plain data holder for one album: identifiers, descriptive text, counts, and nested lists of
 * ArtistVo and SongVo, filled through setters and read back through getters. Every field starts
 * null unless the two-argument constructor sets the ID and name. toString renders every field,
 * including the nested lists.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 专辑
 * 
 */
public class AlbumVo {
    private String albumId; // 专辑ID
    private String albumName; // 专辑名称
    private String albumCover; // 封面
    private String brief; // 简介
    private String description; // 描述
    private String genreId; // 风格ID
    private String genreName; // 风格名称
    private String year; // 年份
    private String langId; // 语言ID
    private String langName; // 语言名称
    private String recordCompany; // 唱片公司
    private String alphabet; // 首字母
    /**
     * Boxed Integer, like songCnt, so an unset count reads as null rather than 0; callers doing
     * arithmetic on the getter must check for null first.
     */
    private Integer playCnt; // 收听率
    private Integer songCnt; // 歌曲数
    /**
     * ArtistVo and AlbumVo can refer to each other through artistList and albumList, and nothing
     * here keeps the two sides consistent.
     */
    private List<ArtistVo> artistList; // 歌手
    private List<SongVo> songList; // 歌曲

    public AlbumVo() {}

    /**
     * Sets only the ID and name; every other field, including both lists, stays null until its
     * setter is called.
     */
    public AlbumVo(String albumId, String albumName) {
        this.albumId = albumId;
        this.albumName = albumName;
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlphabet() {
        return alphabet;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<ArtistVo> getArtistList() {
        return artistList;
    }

    public String getBrief() {
        return brief;
    }

    public String getDescription() {
        return description;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getLangId() {
        return langId;
    }

    public String getLangName() {
        return langName;
    }

    public Integer getPlayCnt() {
        return playCnt;
    }

    public String getRecordCompany() {
        return recordCompany;
    }

    public Integer getSongCnt() {
        return songCnt;
    }

    public List<SongVo> getSongList() {
        return songList;
    }

    public String getYear() {
        return year;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    /**
     * String concatenation converts the number, so 42L becomes "42"; a null Long becomes the
     * four-character text "null", not a null field.
     */
    public void setAlbumId(Long albumId) {
        this.albumId = "" + albumId;
    }
    
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setArtistList(List<ArtistVo> artistList) {
        this.artistList = artistList;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public void setPlayCnt(Integer playCnt) {
        this.playCnt = playCnt;
    }

    public void setRecordCompany(String recordCompany) {
        this.recordCompany = recordCompany;
    }

    public void setSongCnt(Integer songCnt) {
        this.songCnt = songCnt;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are visible here.
     */
    public void setSongList(List<SongVo> songList) {
        this.songList = songList;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Nested lists are printed through each element's own toString; ArtistVo's version omits its
     * albumList, so the artist part never walks back into albums.
     */
    @Override
    public String toString() {
        return "Album{" +
                "albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", albumCover='" + albumCover + '\'' +
                ", brief='" + brief + '\'' +
                ", description='" + description + '\'' +
                ", genreId='" + genreId + '\'' +
                ", genreName='" + genreName + '\'' +
                ", year='" + year + '\'' +
                ", langId='" + langId + '\'' +
                ", langName='" + langName + '\'' +
                ", recordCompany='" + recordCompany + '\'' +
                ", alphabet='" + alphabet + '\'' +
                ", playCnt=" + playCnt +
                ", songCnt=" + songCnt +
                ", artistList=" + artistList +
                ", songList=" + songList +
                '}';
    }
}
