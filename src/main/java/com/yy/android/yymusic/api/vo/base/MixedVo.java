package com.yy.android.yymusic.api.vo.base;

/**
 * 混合栏目的一项 (no field of it is read by the app).
 */
public class MixedVo {
}
