/*
 * Plain data holder for one singer: identifiers, profile text, classification IDs and names,
 * counts and a nested list of AlbumVo. Values arrive through setters or the two-argument
 * constructor and are read back unchanged through getters. toString prints the scalar text fields
 * only, leaving out the two counts and the album list.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 歌手
 * 
 */
public class ArtistVo {
    private String artistId; // 歌手ID
    private String artistName; // 歌手名称
    private String alias; // 别名
    /**
     * Kept as free text; no parsing or date-format check happens here.
     */
    private String birthday; // 出生日
    private String brief; // 简介
    /**
     * archives, brief and description are three separate text fields, and no setter copies one
     * into another.
     */
    private String archives; // 档案
    private String description; // 描述
    private String avatar; // 头像
    private String region; // 地区
    private String genreId; // 风格ID
    private String genreName; // 风格名称
    private String typeId; // 类型ID
    private String typeName; // 类型名称
    private String langId; // 语言ID
    private String langName; // 语言名称
    private String alphabet; // 首字母
    /**
     * Boxed Integer, like albumCnt, so an unset count reads as null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer songCnt; // 歌曲数
    private Integer albumCnt; // 专辑数
    /**
     * Nothing ties albumList to albumCnt; the count is set separately and is not derived from the
     * list size.
     */
    private List<AlbumVo> albumList; // 专辑

    public ArtistVo() {}

    /**
     * Sets only the ID and name; every other field, including albumList, remains null.
     */
    public ArtistVo(String artistId, String artistName) {
        this.artistId = artistId;
        this.artistName = artistName;
    }

    public Integer getAlbumCnt() {
        return albumCnt;
    }

    /**
     * Returns the held reference, so edits through the returned list change this object's state.
     */
    public List<AlbumVo> getAlbumList() {
        return albumList;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public String getArchives() {
        return archives;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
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

    public String getRegion() {
        return region;
    }

    public Integer getSongCnt() {
        return songCnt;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAlbumCnt(Integer albumCnt) {
        this.albumCnt = albumCnt;
    }

    public void setAlbumList(List<AlbumVo> albumList) {
        this.albumList = albumList;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setArchives(String archives) {
        this.archives = archives;
    }

    /**
     * Concatenation with an empty string converts the number, so 1001L becomes "1001"; a null
     * argument stores the text "null" rather than null.
     */
    public void setArtistId(Long artistId) {
        this.artistId = "" + artistId;
    }

    /**
     * The String overload stores the value as given, so a null argument leaves the field null.
     */
    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSongCnt(Integer songCnt) {
        this.songCnt = songCnt;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Leaves out albumList, so printing an AlbumVo that contains this artist does not recurse back
     * into the artist's albums; songCnt and albumCnt are also absent from the output.
     */
    @Override
    public String toString() {
        return "Artist{" +
                "artistId='" + artistId + '\'' +
                ", artistName='" + artistName + '\'' +
                ", alias='" + alias + '\'' +
                ", birthday='" + birthday + '\'' +
                ", brief='" + brief + '\'' +
                ", archives='" + archives + '\'' +
                ", description='" + description + '\'' +
                ", avatar='" + avatar + '\'' +
                ", region='" + region + '\'' +
                ", genreId='" + genreId + '\'' +
                ", genreName='" + genreName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                ", langId='" + langId + '\'' +
                ", langName='" + langName + '\'' +
                ", alphabet='" + alphabet + '\'' +
                '}';
    }
}
