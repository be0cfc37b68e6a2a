/*
 * A SectionVo carrying a list of SongbookVo; RecommendSegmentVo holds one as its songbookSec
 * field.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.SongbookVo;

import java.util.List;

/**
 * 热门推荐歌单
 * 
 */
public class HotSongbookSectionVo extends SectionVo {
	private List<SongbookVo> songbookList;

	public List<SongbookVo> getSongbookList() {
		return songbookList;
	}

	public void setSongbookList(List<SongbookVo> songbookList) {
		this.songbookList = songbookList;
	}

}
