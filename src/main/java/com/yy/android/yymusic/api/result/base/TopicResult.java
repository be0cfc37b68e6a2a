/*
 * Subclass that fixes ServiceResult's type parameter to a single TopicVo.
 */
package com.yy.android.yymusic.api.result.base;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.TopicVo;

public class TopicResult extends ServiceResult<TopicVo> {
}
