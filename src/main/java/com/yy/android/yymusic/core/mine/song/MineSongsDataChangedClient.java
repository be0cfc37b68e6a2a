/*
 * Callback contract reporting a change to one song, given by its id and a numeric change type.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;

public interface MineSongsDataChangedClient extends CoreClient {

	/**
	 * Codes 1, 2 and 3 passed as the type argument of onSongsDataChanged to mark an add, a remove
	 * or an update.
	 */
	static final int CHANGE_TYPE_ADD_SONGS = 1;
	static final int CHANGE_TYPE_REMOVE_SONGS = 2;
	static final int CHANGE_TYPE_UPDATE_SONGS = 3;

	static final String DATA_CHANGE_NOTIFY = "onSongsDataChanged";

	public void onSongsDataChanged(String songId, int type);

}
