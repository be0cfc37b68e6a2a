/*
 * Fixes ServiceResult's type parameter to SongBookSegmentVo; note the capital B, unlike this
 * class's name.
 */
package com.yy.android.yymusic.api.result.discover;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;

public class SongbookSegmentResult extends ServiceResult<SongBookSegmentVo> {
}
