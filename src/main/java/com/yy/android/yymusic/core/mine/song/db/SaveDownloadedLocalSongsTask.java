/*
 * Saves a batch of local song rows and then tells listeners the song tables changed. run hands the
 * list to SongManager.saveLocalSongs, which writes one row directly or wraps several in a batch
 * call. onSuccess then raises the songs-added flag and fires the local and download change events,
 * while onError only logs a warning.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.song.MineContentResolverClient;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.List;

final class SaveDownloadedLocalSongsTask extends DbTask {

	/**
	 * This is a raw list, but saveLocalSongs takes it as List<LocalSongInfo>, so it must hold only
	 * LocalSongInfo items.
	 */
	final List songs;
	final SongManager repository;
	SaveDownloadedLocalSongsTask(SongManager repository, List songs) {
		this.repository = repository;
		this.songs = songs;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void run() throws Exception {
		Dao dao = this.repository.getDao(LocalSongInfo.class);
		SongManager.saveLocalSongs(this.repository, dao, this.songs);
	}

	@Override
	public void onError(CoreError error) {
		Logger2.warn(this, "-saveLocalSongs-:" + error);
	}

	@Override
	public void onSuccess(Object data) {
		this.repository.notifyClients(MineContentResolverClient.class,
				"onMineDbStateChanged", MineContentResolverClient.DB_STATE_CHANGED_FLAG.SONGS_ADD_FLAG);
		// Both change events carry an empty id and a null observer.
		CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", "", null);
		CoreManager.invokeClients(DownloadSongClient.class, "onChange", "", null);
	}
}
