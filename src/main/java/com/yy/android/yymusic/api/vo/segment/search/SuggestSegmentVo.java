package com.yy.android.yymusic.api.vo.segment.search;

import com.yy.android.yymusic.api.vo.segment.SegmentVo;

/**
 * 首页智能提示 (no field of it is read by the app).
 */
public class SuggestSegmentVo extends SegmentVo {
}
