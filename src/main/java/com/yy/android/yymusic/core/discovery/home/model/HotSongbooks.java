package com.yy.android.yymusic.core.discovery.home.model;

import com.yy.android.yymusic.api.vo.musicgroup.HotSongbookVo;

import java.util.List;

public final class HotSongbooks {
	private List<HotSongbookVo> songbooks;
	
	public final List<HotSongbookVo> getSongbooks() {
		return songbooks;
	}
	
	public final void setSongbooks(List<HotSongbookVo> songbooks) {
		this.songbooks = songbooks;
	}
}
