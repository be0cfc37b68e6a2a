/*
 * A SectionVo carrying a list of SongbookVo; SongBookSegmentVo keeps three separate instances of
 * it in defSec, mySec and keepSec.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.SongbookVo;

import java.util.List;

/**
 * 歌单
 * 
 */
public class SongbookSectionVo extends SectionVo {
	private List<SongbookVo> songbookList;

	public List<SongbookVo> getSongbookList() {
		return songbookList;
	}

	public void setSongbookList(List<SongbookVo> songbookList) {
		this.songbookList = songbookList;
	}

	

}
