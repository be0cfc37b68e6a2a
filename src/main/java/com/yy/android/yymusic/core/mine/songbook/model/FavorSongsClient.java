/*
 * Callback contract for listeners told that a song's favored state changed.
 */
package com.yy.android.yymusic.core.mine.songbook.model;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public interface FavorSongsClient extends CoreClient {

	/**
	 * Equals the name of onFavorChange, so it can name that method wherever clients are invoked by
	 * method name.
	 */
	static final String METHOD_DB_CHANGE = "onFavorChange";

	void onFavorChange(String songId, boolean favored, LoaderObserver clientSrcKey);

}
