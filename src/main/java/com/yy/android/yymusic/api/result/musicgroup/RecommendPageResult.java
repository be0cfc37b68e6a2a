/*
 * Fixes ServiceResult's type parameter to RecommendPageVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.RecommendPageVo;

public class RecommendPageResult extends ServiceResult<RecommendPageVo> {
}
