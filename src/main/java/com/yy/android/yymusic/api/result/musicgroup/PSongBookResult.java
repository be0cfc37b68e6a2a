/*
 * Fixes ServiceResult's type parameter to PSBookVo from the base package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.PSBookVo;

public class PSongBookResult extends ServiceResult<PSBookVo> {
}
