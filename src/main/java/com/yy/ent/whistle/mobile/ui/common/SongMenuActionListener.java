/*
 * Adapts the song action widget's callback to the single-song handler, passing each chosen menu
 * tag id and the song's status to handleMenuAction unchanged.
 */
package com.yy.ent.whistle.mobile.ui.common;

import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.widget.SongActionTarget;

/**
 * 单首歌曲的操作菜单监听器。
 *
 */
final class SongMenuActionListener implements SongActionTarget {
	
	final SingleSongHandler handler;

	SongMenuActionListener(SingleSongHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onSongAction(final int tagId, final SongStatus songStatus) {
		handler.handleMenuAction(tagId, songStatus);
	}
	
}
