/*
 * Callback contract reporting, as a boolean status, the outcome of deleting local songs.
 */
package com.yy.android.yymusic.core.mine.song;

import com.yy.android.yymusic.core.CoreClient;

public interface MineLocalSongDelClient extends CoreClient {

	static final String MINE_LOCAL_SONG_DEL = "onMineLocalSongsDel";

	public void onMineLocalSongsDel(boolean status);

}
