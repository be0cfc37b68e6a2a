/*
 * Callback contract for listeners told that stored song or song-book data changed, with a flag
 * saying which kind of add, remove or update happened.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;

public interface MineContentResolverClient extends CoreClient {

	enum DB_STATE_CHANGED_FLAG {
		SONGS_ADD_FLAG, SONGS_REMOVE_FLAG, SONGS_UPDATE_FLAG, SONG_BOOK_UPDATE_FLAG, SONG_BOOK_ADD_FLAG, SONG_BOOK_REMOVE_FLAG
	}

	/**
	 * Equals the callback's method name; the save tasks pass this same string as a literal to
	 * notifyClients.
	 */
	static final String MINE_DB_UPDATE_METHOD = "onMineDbStateChanged";

	public void onMineDbStateChanged(DB_STATE_CHANGED_FLAG flag);
}
