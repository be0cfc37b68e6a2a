package com.yy.android.yymusic.api.result.artist;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.artist.ArtistAlbumSegmentVo;

/**
 * 歌手专辑结果
 */
public class ArtistAlbumResult extends ServiceResult<ArtistAlbumSegmentVo> {
}
