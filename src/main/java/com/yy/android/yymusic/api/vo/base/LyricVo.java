package com.yy.android.yymusic.api.vo.base;

/**
 * 歌词搜索的一项 (no field of it is read by the app).
 */
public class LyricVo {
}
