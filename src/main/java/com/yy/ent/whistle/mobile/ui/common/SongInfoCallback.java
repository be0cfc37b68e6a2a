package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;

/**
 * 歌曲的回调。
 *
 */
public interface SongInfoCallback {

	/**
	 * 歌曲信息。
	 * 
	 * @param songBaseInfo
	 *            歌曲信息
	 */
	void onSongInfo(SongBaseInfo songBaseInfo);

}
