/*
 * Fixes ServiceResult's type parameter to RecommendSegmentVo from the discover segment package,
 * nothing more.
 */
package com.yy.android.yymusic.api.result.discover;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.discover.RecommendSegmentVo;

public class RecommendSegmentResult extends ServiceResult<RecommendSegmentVo> {
}
