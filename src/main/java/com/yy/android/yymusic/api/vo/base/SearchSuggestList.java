/*
 * Wraps the list of search suggestions; the list starts null until setResult assigns it.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 搜索智能推荐
 *
 */
public class SearchSuggestList {
	
	private List<SearchSuggestVo> result;				// 智能提示列表

	public List<SearchSuggestVo> getResult() {
		return result;
	}

	public void setResult(List<SearchSuggestVo> result) {
		this.result = result;
	}
}
