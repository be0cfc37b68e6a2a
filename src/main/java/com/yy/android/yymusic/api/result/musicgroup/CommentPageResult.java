/*
 * Fixes ServiceResult's type parameter to CommentPageVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.CommentPageVo;

public class CommentPageResult extends ServiceResult<CommentPageVo> {
}
