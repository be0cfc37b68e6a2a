package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.LyricSearchSegmentVo;

/**
 * 歌词搜索结果。
 * 
 */
public class LyricSearchResult extends ServiceResult<LyricSearchSegmentVo> {

}
