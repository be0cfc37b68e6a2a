package com.yy.android.yymusic.api.vo.section;

/**
 * 每日推荐歌曲 (no field of its own is read by the app).
 */
public class BestSongDailySectionVo extends SectionVo {
}
