package com.yy.android.yymusic.api.vo.musicgroup;

/**
 * 点赞状态枚举类
 */
public enum ThumbState {
    /** 点赞状态未明 */
    STATE_NOT_READY,
    /** 已点赞 */
    STATE_FAVORED,
    /** 未点赞 */
    STATE_NOT_FAVORED,
}
