/*
 * Fixes ServiceResult's type parameter to RemarkExistVo, declared in this package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;

public class RemarkExistResult extends ServiceResult<RemarkExistVo> {
}
