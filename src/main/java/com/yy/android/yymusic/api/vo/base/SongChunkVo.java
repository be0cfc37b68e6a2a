/*
 * Mutable bean grouping a named chunk of songs: an id and name, a size, and the list of SongVo
 * entries.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 歌曲结果
 * 
 * 
 */
public class SongChunkVo {

	private String	chunkId;
	private String	chunkName;
	/**
	 * Stored separately from songList; nothing here keeps it equal to the list's length.
	 */
	private Integer	size;
	private List<SongVo>	songList;

	public String getChunkId() {
		return chunkId;
	}

	public String getChunkName() {
		return chunkName;
	}

	public Integer getSize() {
		return size;
	}

	public List<SongVo> getSongList() {
		return this.songList;
	}

	public void setChunkId(String chunkId) {
		this.chunkId = chunkId;
	}

	public void setChunkName(String chunkName) {
		this.chunkName = chunkName;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public void setSongList(List<SongVo> songList) {
		this.songList = songList;
	}

}
