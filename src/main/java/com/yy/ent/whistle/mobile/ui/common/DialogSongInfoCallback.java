/*
 * Receives loaded song details, closes the host activity's current dialog through its dialog
 * manager, then hands the song to the owning handler for sharing.
 */
package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;

/**
 * 歌曲信息回调。
 *
 */
final class DialogSongInfoCallback implements SongInfoCallback {
	
	final SingleSongHandler handler;
	
	DialogSongInfoCallback(SingleSongHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onSongInfo(SongBaseInfo songBaseInfo) {
		handler.activity.getDialogManager().dismiss();
		handler.shareSong(songBaseInfo);
	}
	
}
