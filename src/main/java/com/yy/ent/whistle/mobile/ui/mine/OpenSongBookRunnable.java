/*
 * Opens the group page of a newly created song book; CreateSongBookLoaderCallback posts it after a
 * successful create.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

final class OpenSongBookRunnable implements Runnable {
	final MySongBookHandler owner;
	final SongBookInfo songBookInfo;

	OpenSongBookRunnable(MySongBookHandler mySongBookHandler,
			SongBookInfo songBookInfo) {
		owner = mySongBookHandler;
		this.songBookInfo = songBookInfo;
	}

	@Override
	public final void run() {
		// The id is checked again here because the caller checks only the value, not its id.
		if (songBookInfo != null
				&& songBookInfo.getSongBookId() != null) {
			AppNavigator.openSongBookGroup(
					owner.context,
					songBookInfo.getSongBookId(), true);
		}
	}
}
