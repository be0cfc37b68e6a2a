/*
 * Service contract for recently played storage: count, list and delete by song id, each returning
 * a DbResult.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

public interface RecentSongOps extends CoreService {
	public DbResult getRecentSongsCount();

	public DbResult deleteRecentSong(String songId);

	public DbResult getRecentSongs();
}
