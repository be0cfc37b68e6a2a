package com.yy.android.yymusic.api.vo.segment;

/**
 * 页面segment基类 (the discover and search segments extend it).
 */
public abstract class SegmentVo {
}
