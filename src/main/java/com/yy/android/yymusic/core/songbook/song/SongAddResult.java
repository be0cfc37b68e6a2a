/*
 * Holds the outcome of adding songs; only the no-argument constructor sets enabled true, and the
 * other leaves it false while setting success and count.
 */
package com.yy.android.yymusic.core.songbook.song;

/**
 * Description：网络收藏歌曲到歌单操作结果抽象
 * 
 */
public final class SongAddResult {
	
	/**
	 * 是否成功
	 */
	private boolean success;
	/**
	 * 被添加的歌曲个数
	 */
	private int count;
	
	/**
	 * 异常登出的情况下，是否屏蔽后续操作
	 */
	private boolean enabled;

	public SongAddResult() {
		enabled = true;
	}

	public SongAddResult(boolean success, int count) {
		this.success = success;
		this.count = count;
	}
}
