/*
 * Receives the song whose delete button was clicked in a DownloadingSongItem row.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

import com.yy.android.yymusic.api.vo.base.SongVo;

public interface SongDeleteListener {
	public void onDeleteSong(SongVo song);
}
