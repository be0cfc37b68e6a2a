/*
 * Subclass that fixes ServiceResult's type parameter to a single RemarkVo.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.RemarkVo;

public class RemarkVoResult extends ServiceResult<RemarkVo> {
}
