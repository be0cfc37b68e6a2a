package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.SongSearchSegmentVo;

/**
 * 歌曲搜索结果。
 */
public class SongSearchResult extends ServiceResult<SongSearchSegmentVo> {

}
