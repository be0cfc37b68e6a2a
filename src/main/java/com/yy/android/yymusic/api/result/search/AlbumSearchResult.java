package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.AlbumSearchSegmentVo;

/**
 * 专辑搜索结果。
 * 
 */
public class AlbumSearchResult extends ServiceResult<AlbumSearchSegmentVo> {

}
