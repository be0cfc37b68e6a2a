/*
 * Callback contract delivering a list of SongBaseInfo for a request type that is given as a
 * String.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;

import java.util.List;

public interface MineSongsListDBClient extends CoreClient {

	static final String GET_SONGS_LIST = "onGetSongsList";

	/**
	 * The kinds of song list that can be requested; the callback carries the request type as a
	 * String, not as this enum.
	 */
	static enum MineSongRequest {
		REQUEST_LOCAL_MUSIC, REQUEST_DOWNLOADED_MUSIC, REQUEST_DOWNLOADDING_MUSIC, REQUEST_DOWNLOAD_ALL_MUSIC, REQUEST_RECENTLY_MUSIC
	}

	public void onGetSongsList(String requestType, List<SongBaseInfo> songs);

}
