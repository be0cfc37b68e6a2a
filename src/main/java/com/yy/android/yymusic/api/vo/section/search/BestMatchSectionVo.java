/*
 * Search section holding a single BestMatchVo rather than a list, together with the chunk id,
 * more-content flag and template from SectionVo.
 */
package com.yy.android.yymusic.api.vo.section.search;

import com.yy.android.yymusic.api.vo.base.BestMatchVo;
import com.yy.android.yymusic.api.vo.section.SectionVo;

/**
 * 搜索最佳结果
 * 
 */
public class BestMatchSectionVo extends SectionVo {

	private BestMatchVo bestMatch;

	public BestMatchVo getBestMatch() {
		return bestMatch;
	}

	public void setBestMatch(BestMatchVo bestMatch) {
		this.bestMatch = bestMatch;
	}

}
