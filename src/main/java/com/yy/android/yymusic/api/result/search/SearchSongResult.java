/*
 * Binds the generic service result to a SearchSongList payload; the constructor only calls super.
 */
package com.yy.android.yymusic.api.result.search;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.vo.base.SearchSongList;

/**
 * 全能搜索返回结果
 *
 */
public class SearchSongResult extends ServiceResult<SearchSongList> {
	
	public SearchSongResult() {
		super();
	}
}
