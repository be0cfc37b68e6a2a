/*
 * A SectionVo carrying a list of MixedVo; IndexSegmentVo holds one next to its banner section.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.MixedVo;

import java.util.List;

/**
 * 混合
 */
public class MixedSectionVo extends SectionVo {
	private List<MixedVo> mixedList;

	public List<MixedVo> getMixedList() {
		return mixedList;
	}

	public void setMixedList(List<MixedVo> mixedList) {
		this.mixedList = mixedList;
	}

}
