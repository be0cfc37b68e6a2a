/*
 * Fixes ServiceResult's type parameter to HotTopicVo from the musicgroup package.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;

public class HotTopicResult extends ServiceResult<HotTopicVo> {
}
