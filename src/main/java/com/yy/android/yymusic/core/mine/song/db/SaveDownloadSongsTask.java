/*
 * Database task that saves a list of download songs through SongManager.saveDownloadSongs and, on
 * success, tells content-resolver, download and local-song listeners. On error it only logs.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

/**
 * Stores DownloadSongInfo rows through saveDownloadSongs, then notifies content-resolver, download and
 * local song listeners.
 */
final class SaveDownloadSongsTask
	extends DbTask
{

	final SongManager owner;
	final List songs;

	SaveDownloadSongsTask(SongManager songmanager, List list)
	{
		super();
		owner = songmanager;
		songs = list;
	}

	@Override
	public final void onSuccess(Object obj)
	{
		// The flag is SONGS_ADD_FLAG. This notification goes through the owner's notifyClients,
		// while the two that follow go through CoreManager.invokeClients.
		owner.notifyClients(MineContentResolverClient.class, "onMineDbStateChanged", com.yy.android.yymusic.core.mine.song.MineContentResolverClient.DB_STATE_CHANGED_FLAG.SONGS_ADD_FLAG);
		// Passes an empty id and a null observer, unlike the delete path, which passes the song
		// id.
		CoreManager.invokeClients(DownloadSongClient.class, "onChange", "", null);
		// Local-song listeners are told as well, not only download listeners.
		CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", "", null);
	}

	@Override
	public final void run()
		throws Exception
	{
		// The DAO for DownloadSongInfo is fetched on each run and handed to saveDownloadSongs
		// along with the full list.
		Dao dao = owner.getDao(DownloadSongInfo.class);
		com.yy.android.yymusic.core.mine.song.db.SongManager.saveDownloadSongs(owner, dao, songs);
	}

	@Override
	public final void onError(CoreError err)
	{
		// Logs the error; no listener is notified on failure.
		Logger2.i("download db", (new StringBuilder("download songs save failed:")).append(err).toString());
	}
}
