package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.core.play.song.SongInfo;

/**
 * 歌曲状态监听器。
 * 
 */
public interface PlayStatusCallback {

	/**
	 * 歌曲停止。
	 */
	void onStop();

	/**
	 * 歌曲播放。
	 */
	void onStart();

	/**
	 * 歌曲改变。
	 * 
	 * @param songInfo
	 *            歌曲
	 */
	void onSongChanged(SongInfo songInfo);

}
