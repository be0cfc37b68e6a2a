package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.SongbookSearchSegmentVo;

/**
 * 歌单搜索结果。
 * 
 */
public class SongbookSearchResult extends ServiceResult<SongbookSearchSegmentVo> {

}
