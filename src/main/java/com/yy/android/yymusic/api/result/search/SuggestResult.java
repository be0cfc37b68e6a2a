package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.segment.search.SuggestSegmentVo;

/**
 * 首页智能提示结果。
 */
public class SuggestResult extends ServiceResult<SuggestSegmentVo> {

}
