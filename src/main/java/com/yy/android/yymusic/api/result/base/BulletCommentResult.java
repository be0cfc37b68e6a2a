/*
 * Subclass that fixes ServiceResult's type parameter to one BulletCommentVo, adding nothing.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.BulletCommentVo;

public class BulletCommentResult extends ServiceResult<BulletCommentVo> {
}
