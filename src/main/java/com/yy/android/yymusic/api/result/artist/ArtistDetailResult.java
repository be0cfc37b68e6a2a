/*
 * Typed service result whose payload is an artist detail segment value object.
 */
package com.yy.android.yymusic.api.result.artist;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistDetailSegmentVo;

public class ArtistDetailResult extends ServiceResult<ArtistDetailSegmentVo> {

}
