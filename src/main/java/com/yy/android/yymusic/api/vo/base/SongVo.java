/*
 * Mutable bean describing one song: text metadata, media and lyric locations, quality and
 * duration, a play count, and nested artist, album and MV objects. The id is held as a String, but
 * a Long overload converts numeric ids into it. Getters hand back the stored references, so a
 * caller changing the returned artist list changes this object too. toString renders only part of
 * the fields.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 歌曲
 * 
 * 
 */
public class SongVo {

	/**
	 * Kept as text; setSongId(Long) converts numbers into this form.
	 */
	private String	songId;
	private String	songCover;
	private String	brief;
	private String	alias;
	private String	songName;
	private String	description;
	private String	title;
	private String	lyricist;
	private String	composer;
	private Integer	albumSn;
	private String	year;
	private String	comment;
	private String	genreId;
	private String	genreName;
	private String	langId;
	private String	langName;
	private String	alphabet;
	private String quality;
	/**
	 * Starts as null, unlike SongAttrVo, whose duration defaults to 0.
	 */
	private Long duration;
	private String mediaUrl;
	private String lyricUrl;
	private Long plyCnt;

	/**
	 * The artist list, album and MV are nested beans held by reference; each stays null until its
	 * setter runs.
	 */
	private List<ArtistVo>	artistList;
	private AlbumVo	album;
	private MvVo mv;
	/**
	 * Integer held alongside the String quality field; the two are set independently and neither
	 * is derived from the other.
	 */
	private Integer qualityInfo;
	
	public SongVo(){}
	
	/**
	 * Sets only id and name; every other field, including duration, stays null.
	 */
	public SongVo(String songId, String songName) {
		this.songId = songId;
		this.songName = songName;
	}
	
	public AlbumVo getAlbum() {
		return album;
	}

	public Integer getAlbumSn() {
		return albumSn;
	}

	public String getAlias() {
		return alias;
	}

	public String getAlphabet() {
		return alphabet;
	}

	public List<ArtistVo> getArtistList() {
		return artistList;
	}

	public String getBrief() {
		return brief;
	}

	public String getComment() {
		return comment;
	}

	public String getComposer() {
		return composer;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getDuration() {
		return this.duration;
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

	public String getLyricUrl() {
		return lyricUrl;
	}

	public String getLyricist() {
		return lyricist;
	}

	public String getMediaUrl() {
		return this.mediaUrl;
	}

	public MvVo getMv() {
		return mv;
	}

	public Long getPlyCnt() {
		return plyCnt;
	}

	public String getQuality() {
		return this.quality;
	}

	public Integer getQualityInfo() {
		return this.qualityInfo;
	}

	public String getSongCover() {
		return songCover;
	}

	public String getSongId() {
		return songId;
	}

	public String getSongName() {
		return songName;
	}

	public String getTitle() {
		return title;
	}



	public String getYear() {
		return year;
	}

	public void setAlbum(AlbumVo album) {
		this.album = album;
	}
	public void setAlbumSn(Integer albumSn) {
		this.albumSn = albumSn;
	}

	public void setAlias(String alias) {
		this.alias = alias;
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

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setComposer(String composer) {
		this.composer = composer;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Casting to long lets boxing pick the Long overload; passing the int unchanged would call
	 * this method again.
	 */
	public void setDuration(int duration) {
		this.setDuration((long) duration);
	}

	public void setDuration(Long duration) {
		this.duration = duration;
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

	public void setLyricUrl(String lyricUrl) {
		this.lyricUrl = lyricUrl;
	}

	public void setLyricist(String lyricist) {
		this.lyricist = lyricist;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	public void setMv(MvVo mv) {
		this.mv = mv;
	}

	public void setPlyCnt(Long plyCnt) {
		this.plyCnt = plyCnt;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public void setQualityInfo(Integer qualityInfo) {
		this.qualityInfo = qualityInfo;
	}

	public void setSongCover(String songCover) {
		this.songCover = songCover;
	}

	/**
	 * String concatenation turns the number into its decimal text and routes to the String
	 * overload, e.g. 42L stores "42"; a null argument stores the text "null".
	 */
	public void setSongId(Long songId) {
		this.setSongId("" + songId);
	}

	public void setSongId(String songId) {
		this.songId = songId;
	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * Labelled "Song" and covering only part of the fields: quality, duration, media and lyric
	 * URLs, play count, genre and language names, MV and qualityInfo are left out. Nested artists
	 * and album print through their own toString.
	 */
	@Override
	public String toString() {
		return "Song{" +
				"songId='" + songId + '\'' +
				", songCover='" + songCover + '\'' +
				", brief='" + brief + '\'' +
				", alias='" + alias + '\'' +
				", songName='" + songName + '\'' +
				", description='" + description + '\'' +
				", title='" + title + '\'' +
				", lyricist='" + lyricist + '\'' +
				", composer='" + composer + '\'' +
				", albumSn=" + albumSn +
				", year='" + year + '\'' +
				", comment='" + comment + '\'' +
				", genreId='" + genreId + '\'' +
				", langId='" + langId + '\'' +
				", alphabet='" + alphabet + '\'' +
				", artistList=" + artistList +
				", album=" + album +
				'}';
	}
}
