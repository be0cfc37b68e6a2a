/*
 * Callback contract delivering recently played songs as RecentlySongInfo items together with a
 * name string; the constant equals the callback's method name.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;

import java.util.List;

public interface MineRecentPlaySongDBClient extends CoreClient {

	static final String GET_RECENT_PLAY_SONGS = "onGetRecentPlaySongs";

	public void onGetRecentPlaySongs(String name, List<RecentlySongInfo> list);
}
