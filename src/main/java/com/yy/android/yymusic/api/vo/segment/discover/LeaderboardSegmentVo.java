/*
 * Leaderboard segment extending SegmentVo with two sections of the same shape, a global media
 * board and an official board, each carrying a list of LeaderboardVo.
 */
package com.yy.android.yymusic.api.vo.segment.discover;

import com.yy.android.yymusic.api.vo.section.GlobalMediaBoardSectionVo;
import com.yy.android.yymusic.api.vo.section.OfficalBoardSectionVo;
import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 榜单页面
 */
public class LeaderboardSegmentVo extends SegmentVo {

	/**
	 * The two fields have distinct types even though their payloads match, so a section of one
	 * kind cannot be assigned to the other field.
	 */
	private GlobalMediaBoardSectionVo globalSec;
	private OfficalBoardSectionVo officalSec;

	public LeaderboardSegmentVo() {
	}

	public GlobalMediaBoardSectionVo getGlobalSec() {
		return globalSec;
	}

	public OfficalBoardSectionVo getOfficalSec() {
		return officalSec;
	}

	public void setGlobalSec(GlobalMediaBoardSectionVo globalSec) {
		this.globalSec = globalSec;
	}

	public void setOfficalSec(OfficalBoardSectionVo officalSec) {
		this.officalSec = officalSec;
	}
}
