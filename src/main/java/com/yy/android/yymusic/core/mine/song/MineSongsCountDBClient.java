/*
 * Callback contract for three separate song counts (local, download and recently played), each
 * with its own method; each constant equals the name of the method it pairs with.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;

public interface MineSongsCountDBClient extends CoreClient {

	static final String GET_LOCAL_SONGS_COUNT = "onGetLocalSongsCount";
	static final String GET_DOWNLOAD_SONGS_COUNT = "onGetDownloadSongsCount";
	static final String GET_RECENTLY_SONGS_COUNT = "onGetRecentlySongsCount";

	public void onGetLocalSongsCount(int count);

	public void onGetDownloadSongsCount(int count);

	public void onGetRecentlySongsCount(int count);

}
