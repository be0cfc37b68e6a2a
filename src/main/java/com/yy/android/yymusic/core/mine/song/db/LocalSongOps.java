/*
 * Service contract for local-song storage: count, list and delete by song id, each returning a
 * DbResult.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

public interface LocalSongOps extends CoreService {

	public DbResult getLocalSongsCount();

	public DbResult deleteLocalSong(String songId);

	public DbResult getLocalSongs();
}
