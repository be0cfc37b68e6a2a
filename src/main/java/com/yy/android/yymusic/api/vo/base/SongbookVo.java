/*
 * Mutable bean describing a songbook: its id, name, cover and description, counters, creation and
 * update times kept as strings, the owning user, tag and language entries, and its songs. The id
 * is held as text, with a Long overload converting numbers into it.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;
import java.util.Map;

public class SongbookVo {

	private String	songbookId;
	private String	songbookName;
	private String	songbookCover;
	private String	description;
	/**
	 * Set independently of songList, so it can differ from the number of songs actually held.
	 */
	private Integer	size;
	private Long plyCnt;
	private Integer keepCnt;
	private String createTime;
	private String updateTime;
	private UserVo user;
	/**
	 * Tags and langs are each a list of string-to-string maps; this class reads no particular keys
	 * from them.
	 */
	private List<Map<String, String>> tags;
	private List<Map<String, String>> langs;
	private List<SongVo> songList;
	private String validFlag;

	public String getCreateTime() {
		return createTime;
	}

	public String getDescription() {
		return description;
	}

	public Integer getKeepCnt() {
		return keepCnt;
	}

	public List<Map<String, String>> getLangs() {
		return langs;
	}

	public Long getPlyCnt() {
		return plyCnt;
	}

	public Integer getSize() {
		return this.size;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits by the caller show in this object.
	 */
	public List<SongVo> getSongList() {
		return this.songList;
	}

	public String getSongbookCover() {
		return songbookCover;
	}

	
	public String getSongbookId() {
		return songbookId;
	}

	public String getSongbookName() {
		return songbookName;
	}

	public List<Map<String, String>> getTags() {
		return tags;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public UserVo getUser(){
		return this.user;
	}
	
	public String getValidFlag() {
		return this.validFlag;
	}
	

	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setKeepCnt(Integer keepCnt) {
		this.keepCnt = keepCnt;
	}

	public void setLangs(List<Map<String, String>> langs) {
		this.langs = langs;
	}

	public void setPlyCnt(Long plyCnt) {
		this.plyCnt = plyCnt;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public void setSongList(List<SongVo> songs) {
		this.songList = songs;
	}

	public void setSongbookCover(String songbookCover) {
		this.songbookCover = songbookCover;
	}

	/**
	 * Concatenation with an empty string writes the decimal text, e.g. 7L becomes "7"; a null
	 * argument stores "null".
	 */
	public void setSongbookId(Long songbookId) {
		this.songbookId = ""+songbookId;
	}

	public void setSongbookId(String songbookId) {
		this.songbookId = songbookId;
	}

	public void setSongbookName(String songbookName) {
		this.songbookName = songbookName;
	}

	public void setTags(List<Map<String, String>> tags) {
		this.tags = tags;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUser(UserVo user) {
		this.user = user;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

}
