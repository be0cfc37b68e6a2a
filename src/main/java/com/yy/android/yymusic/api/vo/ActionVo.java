package com.yy.android.yymusic.api.vo;

/**
 * 模板的动作 (no field of it is read by the app).
 */
public class ActionVo {
}
