/*
 * Subclass that fixes ServiceResult's type parameter to a single MvVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.MvVo;

public class MvResult extends ServiceResult<MvVo> {
}
