/*
 * Fixes ServiceResult's type parameter to LeaderboardSegmentVo from the discover segment package,
 * nothing more.
 */
package com.yy.android.yymusic.api.result.discover;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.discover.LeaderboardSegmentVo;

public class LeaderboardSegmentResult extends ServiceResult<LeaderboardSegmentVo> {
}
