package com.yy.android.yymusic.api.vo.segment.search;

import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 歌单搜索 (no field of it is read by the app).
 */
public class SongbookSearchSegmentVo extends SegmentVo {
}
