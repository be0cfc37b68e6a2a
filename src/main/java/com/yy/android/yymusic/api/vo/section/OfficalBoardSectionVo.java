/*
 * A SectionVo carrying a list of LeaderboardVo, held by LeaderboardSegmentVo as officalSec beside
 * the global board section.
 */
package com.yy.android.yymusic.api.vo.section;

import com.yy.android.yymusic.api.vo.base.LeaderboardVo;

import java.util.List;

/**
 * 官方榜单
 * 
 */
public class OfficalBoardSectionVo extends SectionVo {
	private List<LeaderboardVo> leaderboardList;

	public List<LeaderboardVo> getLeaderboardList() {
		return leaderboardList;
	}

	public void setLeaderboardList(List<LeaderboardVo> leaderboardList) {
		this.leaderboardList = leaderboardList;
	}

}
