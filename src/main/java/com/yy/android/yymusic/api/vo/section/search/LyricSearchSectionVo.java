/*
 * Search section extending SectionVo with a list of LyricVo; the list reference is stored and
 * returned as given, so callers share it.
 */
package com.yy.android.yymusic.api.vo.section.search;

import com.yy.android.yymusic.api.vo.base.LyricVo;
import com.yy.android.yymusic.api.vo.section.SectionVo;

import java.util.List;

/**
 * 歌词搜索
 * 
 */
public class LyricSearchSectionVo extends SectionVo {

	private List<LyricVo> lyricList;

	public List<LyricVo> getLyricList() {
		return lyricList;
	}

	public void setLyricList(List<LyricVo> lyricList) {
		this.lyricList = lyricList;
	}

}
