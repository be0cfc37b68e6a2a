package com.yy.android.yymusic.api.vo.musicgroup;

import com.yy.android.yymusic.api.vo.base.RemarkVo;

/**
 * 乐单评论
 */
public class RemarkInfo extends ThumbInfo<RemarkVo> {
}
