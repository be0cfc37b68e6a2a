/*
 * Holds the best-matching search hit: name, cover, counts and a type code. Only the default
 * constructor exists, so every field starts null.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 搜索返回、最佳匹配结果
 *
 */
public class BestMatchVo {
	
	private Integer albumCnt;
	private String cover;
	private String name;
	private Integer songCnt;
	/**
	 * Only 2 and 3 are documented; any other value passes through unchecked.
	 */
	private Integer type; //2:专辑 3:歌单
	
	public Integer getAlbumCnt() {
		return albumCnt;
	}
	public String getCover() {
		return cover;
	}
	public String getName() {
		return name;
	}
	public Integer getSongCnt() {
		return songCnt;
	}
	public Integer getType() {
		return type;
	}
	public void setAlbumCnt(Integer albumCnt) {
		this.albumCnt = albumCnt;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSongCnt(Integer songCnt) {
		this.songCnt = songCnt;
	}
	public void setType(Integer type) {
		this.type = type;
	}
}
