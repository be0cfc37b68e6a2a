/*
 * Subclass that fixes ServiceResult's type parameter to a single LeaderboardVo object.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.LeaderboardVo;

public class LeaderboardResult extends ServiceResult<LeaderboardVo> {
}
