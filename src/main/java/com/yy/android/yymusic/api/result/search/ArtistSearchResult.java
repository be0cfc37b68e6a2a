package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.ArtistSearchSegmentVo;

/**
 * 歌手搜索结果。
 */
public class ArtistSearchResult extends ServiceResult<ArtistSearchSegmentVo> {

}
