/*
 * Wraps one page of search results with a flag for whether another page exists.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;

/**
 * 全能搜索返回结果
 *
 */
public class SearchSongList {
	
	/**
	 * Primitive boolean, so it reads false until setMore is called.
	 */
	private boolean more;																// 是否还有下一页
	private List<SearchSongVo> result;													// 结果类别
	
	public boolean isMore() {
		return more;
	}
	public void setMore(boolean more) {
		this.more = more;
	}
	public List<SearchSongVo> getResult() {
		return result;
	}
	public void setResult(List<SearchSongVo> result) {
		this.result = result;
	}
}
