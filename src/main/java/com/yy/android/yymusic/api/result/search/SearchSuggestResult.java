package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SearchSuggestList;

/**
 * 搜索推荐返回结果
 * 
 */
public class SearchSuggestResult extends ServiceResult<SearchSuggestList> {

}
