/*
 * Fixes ServiceResult's type parameter to IndexSegmentVo from the discover segment package.
 */
package com.yy.android.yymusic.api.result.discover;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.discover.IndexSegmentVo;

public class IndexSegmentResult extends ServiceResult<IndexSegmentVo> {
}
