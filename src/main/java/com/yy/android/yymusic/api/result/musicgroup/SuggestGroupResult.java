/*
 * Fixes ServiceResult's type parameter to SuggestGroupVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;

public class SuggestGroupResult extends ServiceResult<SuggestGroupVo> {
}
