/*
 * Fixes ServiceResult's type parameter to AlbumSegmentVo from the discover segment package.
 */
package com.yy.android.yymusic.api.result.discover;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.discover.AlbumSegmentVo;

public class AlbumSegmentResult extends ServiceResult<AlbumSegmentVo> {
}
