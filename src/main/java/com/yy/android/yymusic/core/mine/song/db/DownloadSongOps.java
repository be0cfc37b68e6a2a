/*
 * Service contract for download-song storage: count, list and delete by song id, each returning a
 * DbResult.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;

public interface DownloadSongOps extends CoreService {
	public DbResult getDownloadSongsCount();

	public DbResult deleteDownloadSong(String songId);

	public DbResult getDownloadSongs();
}
