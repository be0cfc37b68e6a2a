/*
 * Database task that saves recently played songs, choosing a direct save for a single song and an
 * ORMLite batch for any other size. On success it sends a SONGS_ADD_FLAG content-resolver
 * notification and a RecentlySongClient change; on error it only logs.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.client.RecentlySongClient;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class SaveRecentSongsTask extends DbTask {

	final SongManager owner;

	/**
	 * Read by RecentSongsBatchCall through its owner field, so the list must not change between
	 * building the task and running it.
	 */
	final List songs;

	SaveRecentSongsTask(SongManager songmanager, List list) {
		super();
		owner = songmanager;
		songs = list;
	}

	@Override
	public final void onSuccess(Object obj) {
		owner.notifyClients(MineContentResolverClient.class, "onMineDbStateChanged", com.yy.android.yymusic.core.mine.song.MineContentResolverClient.DB_STATE_CHANGED_FLAG.SONGS_ADD_FLAG);
		CoreManager.invokeClients(RecentlySongClient.class, "onChange", "", null);
	}

	@Override
	public final void run()
		throws Exception {
		Dao dao = owner.getDao(com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo.class);
		// Example: one song is saved straight away; three songs go through callBatchTasks, which
		// saves them in list order. An empty list also takes the batch path and saves nothing.
		if (songs.size() == 1) {
			RecentlySongInfo recentlysonginfo = (RecentlySongInfo)songs.get(0);
			com.yy.android.yymusic.core.mine.song.db.SongManager.saveRecentSong(owner, dao, recentlysonginfo);
		} else {
			// ORMLite's callBatchTasks runs the callable as one batch on this dao.
			dao.callBatchTasks(new RecentSongsBatchCall(this, dao));
		}
	}

	@Override
	public final void onError(CoreError err) {
		// Logs the error; no listener is notified on failure.
		Logger2.i(this, (new StringBuilder("saveRecentlySongs:")).append(err).toString());
	}
}
