/*
 * Database task that writes changed download songs (such as progress or status) back to their
 * rows, directly for a single song and through an ORMLite batch for any other size. On success it
 * notifies download and local-song listeners; on error it only logs.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class UpdateDownloadSongsTask extends DbTask
{

	final SongManager owner;
	final List songs;

	UpdateDownloadSongsTask(SongManager songmanager, List list)
	{
		super();
		owner = songmanager;
		songs = list;
	}

	@Override
	public final void onSuccess(Object obj)
	{
		// Both notifications carry an empty id and a null observer.
		CoreManager.invokeClients(DownloadSongClient.class, "onChange", "", null);
		CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", "", null);
	}

	@Override
	public final void run()
		throws Exception
	{
		Dao dao = owner.getDao(DownloadSongInfo.class);
		// Example: one song means one logged update; several songs go through
		// UpdateDownloadSongsBatchCall, and an empty list takes that path too and updates nothing.
		if (songs.size() == 1)
		{
			DownloadSongInfo downloadsonginfo = (DownloadSongInfo)songs.get(0);
			// Logs the same fields the batch path logs, so single and batch updates produce
			// matching log lines.
			Logger2.c(this, (new StringBuilder("name:")).append(downloadsonginfo.getSongName()).append(" progress:").append(downloadsonginfo.getProgress()).append(" status:").append(downloadsonginfo.getDownloadStatus()).toString());
			dao.update(downloadsonginfo);
		} else
		{
			dao.callBatchTasks(new UpdateDownloadSongsBatchCall(this, dao));
		}
	}

	@Override
	public final void onError(CoreError err)
	{
		// Logs the error only; no listener is notified on failure.
		Logger2.i(this, err.toString());
	}
}
