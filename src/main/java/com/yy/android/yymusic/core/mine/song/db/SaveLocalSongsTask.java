/*
 * Database task that writes a list of local songs through SongManager.saveLocalSongList, then
 * notifies local-song listeners on success and logs on error.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class SaveLocalSongsTask extends DbTask {

	final SongManager owner;

	/**
	 * The list is handed whole to saveLocalSongList; this task does not check its size.
	 */
	final List songs;

	SaveLocalSongsTask(SongManager songmanager, List list) {
		super();
		owner = songmanager;
		songs = list;
	}

	@Override
	public final void onSuccess(Object obj) {
		// Sends an empty id and a null observer to LocalSongClient.
		CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", "", null);
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(com.yy.android.yymusic.core.mine.song.model.LocalSongInfo.class);
		com.yy.android.yymusic.core.mine.song.db.SongManager.saveLocalSongList(owner, dao, songs);
	}

	@Override
	public final void onError(CoreError err) {
		// Logs the error's cause rather than the error itself; no listener is notified.
		Logger2.i(this, (new StringBuilder("replaceLocalSongs:")).append(err.cause).toString());
	}
}
