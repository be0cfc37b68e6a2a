/*
 * Subclass that fixes ServiceResult's type parameter to a ThumbUpVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.ThumbUpVo;

public class ThumbUpResult extends ServiceResult<ThumbUpVo> {
}
