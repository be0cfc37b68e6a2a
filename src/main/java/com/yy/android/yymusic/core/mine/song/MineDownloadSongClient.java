/*
 * Callback contract that receives either the first song still waiting to download or the whole
 * list of such songs.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;

import java.util.List;

public interface MineDownloadSongClient extends CoreClient {

	enum RequestType {
		REQUEST_TYPE_TOP_UNDOWNLOAD
	};

	/**
	 * Must keep the exact spelling of the first callback's method name, since the two are equal.
	 */
	static final String GET_TOP_SONG = "oGetTopToBeDownloadSong";

	public void oGetTopToBeDownloadSong(SongBaseInfo top);

	public void onGetAllToBeDownloadSongs(List<SongBaseInfo> list);
}
