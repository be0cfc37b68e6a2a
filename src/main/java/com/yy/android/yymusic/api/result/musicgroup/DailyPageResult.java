/*
 * Fixes ServiceResult's type parameter to DailyPageVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.DailyPageVo;

public class DailyPageResult extends ServiceResult<DailyPageVo> {
}
