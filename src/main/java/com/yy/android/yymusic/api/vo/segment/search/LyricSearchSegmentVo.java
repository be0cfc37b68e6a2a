package com.yy.android.yymusic.api.vo.segment.search;

import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 歌词搜索 (no field of it is read by the app).
 */
public class LyricSearchSegmentVo extends SegmentVo {
}
