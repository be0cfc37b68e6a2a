/*
 * Subclass that fixes ServiceResult's type parameter to a StatsCountVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.StatsCountVo;

public class StatsCountResult extends ServiceResult<StatsCountVo> {
}
