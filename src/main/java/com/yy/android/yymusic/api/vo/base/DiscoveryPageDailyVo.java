/*
 * Pairs a date string with one PSBookVo for a daily discovery entry; both start null.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * 每日发现：公共歌单和每日推荐
 *
 */
public class DiscoveryPageDailyVo {
	
	private String date; //日期
	private PSBookVo psbook; //公共歌单
	
	public String getDate() {
		return date;
	}
	
	public PSBookVo getPsbook() {
		return psbook;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setPsbook(PSBookVo psbook) {
		this.psbook = psbook;
	}

	
}
