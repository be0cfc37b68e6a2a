/*
 * A SectionVo whose payload is a list of LeaderboardVo; LeaderboardSegmentVo holds one as its
 * globalSec field, beside the official board section.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.LeaderboardVo;

import java.util.List;

/**
 * 环球音影榜
 * 
 */
public class GlobalMediaBoardSectionVo extends SectionVo {
	private List<LeaderboardVo> leaderboardList;

	public List<LeaderboardVo> getLeaderboardList() {
		return leaderboardList;
	}

	public void setLeaderboardList(List<LeaderboardVo> leaderboardList) {
		this.leaderboardList = leaderboardList;
	}

}
