/*
 * Typed service result whose payload is an artist song segment value object.
 */
package com.yy.android.yymusic.api.result.artist;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistSongSegmentVo;

public class ArtistSongResult extends ServiceResult<ArtistSongSegmentVo> {

}
