/*
 * Search section extending SectionVo with a list of SongbookVo, the same payload as
 * SongbookSectionVo; the setter and getter pass the list reference through unchanged.
 */
package com.yy.android.yymusic.api.vo.section.search;

import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.api.vo.section.SectionVo;

import java.util.List;

/**
 * 搜索歌单
 *
 */
public class SongbookSearchSectionVo extends SectionVo {
	private List<SongbookVo> songbookList;

	public List<SongbookVo> getSongbookList() {
		return songbookList;
	}

	public void setSongbookList(List<SongbookVo> songbookList) {
		this.songbookList = songbookList;
	}

}
