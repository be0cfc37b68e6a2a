/*
 * Mutable bean of six Long counters. Every setter clamps its input, storing 0 for null or a
 * negative value, so a set counter is never negative; a counter never set still reads as null.
 */
package com.yy.android.yymusic.api.vo.base;

public class StatsCountVo {

	private Long commentCnt;
	private Long downloadCnt;
	private Long keepCnt;
	private Long playCnt;
	private Long praiseCnt;
	private Long shareCnt;

	public Long getCommentCnt() {
		return commentCnt;
	}

	public Long getDownloadCnt() {
		return downloadCnt;
	}

	public Long getKeepCnt() {
		return keepCnt;
	}

	public Long getPlayCnt() {
		return playCnt;
	}

	public Long getPraiseCnt() {
		return praiseCnt;
	}

	public Long getShareCnt() {
		return shareCnt;
	}

	public void setCommentCnt(Long commentCnt) {
		// For example, -3 or null stores 0, while 12 stores 12; 0 itself passes through unchanged.
		this.commentCnt = commentCnt == null || commentCnt < 0 ? 0L : commentCnt;
	}

	public void setDownloadCnt(Long downloadCnt) {
		this.downloadCnt = downloadCnt == null || downloadCnt < 0 ? 0L : downloadCnt;
	}

	public void setKeepCnt(Long keepCnt) {
		this.keepCnt = keepCnt == null || keepCnt < 0 ? 0L : keepCnt;
	}

	public void setPlayCnt(Long playCnt) {
		this.playCnt = playCnt == null || playCnt < 0 ? 0L : playCnt;
	}

	public void setPraiseCnt(Long praiseCnt) {
		this.praiseCnt = praiseCnt == null || praiseCnt < 0 ? 0L : praiseCnt;
	}

	public void setShareCnt(Long shareCnt) {
		this.shareCnt = shareCnt == null || shareCnt < 0 ? 0L : shareCnt;
	}

}
