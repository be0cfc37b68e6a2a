/*
 * Loads local songs and pairs them with the rows of song book "-1" to build a list of SongStatus
 * entries. The pairing happens in loadInBackgroundSafety through one reused SongStateHolder. A
 * local-song observer and a favorite-song observer are attached, and each is registered with
 * CoreManager as a core client for as long as the loader holds it.
 */
package com.yy.android.yymusic.core.mine.song.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.song.observer.LocalSongObserver;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.FavorSongsObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

public class LocalSongsLoader extends
		UIResponseAsyncDataLoader<List<SongStatus>> {

	private SongBookSongsDao songBookDb;
	private LocalSongOps localSongDb;
	private LocalSongObserver localObserver;
	/**
	 * One holder is reused across loads; each load replaces its lists before building, so
	 * concurrent loads would share that state.
	 */
	private SongStateHolder utils;

	public LocalSongsLoader(Context context) {
		super(context);
		// Both accessors come from DbManager and are cast to their interfaces once in the
		// constructor.
		songBookDb = (SongBookSongsDao) DbManager.getAccessor(SongBookSongsDaoImpl.class);
		localSongDb = (LocalSongOps) DbManager.getAccessor(LocalSongRepositoryImpl.class);
		utils = new SongStateHolder();
	}

	@Override
	protected LoaderResult<Result2<List<SongStatus>>> loadInBackgroundSafety()
			throws CoreException {
		// Starts as an empty Result2, so a failed local-song query still returns a non-null
		// LoaderResult.
		Result2<List<SongStatus>> result = new Result2<List<SongStatus>>();
		DbResult dbResult = localSongDb.getLocalSongs();
		if (dbResult != null && dbResult.isSuccessful()) {
			// Holds the local songs despite the variable name; data must be a List.
			List downSongs = (List) dbResult.data;
			List allSongs = null;
			// The id is passed as the literal string "-1"; its rows feed setAllSongs.
			DbResult dbResult2 = songBookDb.queryBySongBookId("-1");
			// Only null is checked, not isSuccessful, so a failed query still passes its data on;
			// allSongs stays null only when the result is null.
			if (dbResult2 != null) {
				allSongs = (List) dbResult2.data;
			}
			// Both lists must be set before buildStatuses, because the holder keeps the previous
			// load's values.
			utils.setSongs(downSongs);
			utils.setAllSongs(allSongs);
			result = Result2.ofValue(utils.buildStatuses());
		}
		return new LoaderResult<Result2<List<SongStatus>>>(result);
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		localObserver = new LocalSongObserver(this);
		addObserver(localObserver);
		// Also added, so favorite-song changes are registered with CoreManager alongside
		// local-song changes.
		FavorSongsObserver favObserver = new FavorSongsObserver(this);
		addObserver(favObserver);
	}

	@Override
	protected void registerObserver(LoaderObserver observer) {
		super.registerObserver(observer);
		// Every observer must implement CoreClient, or this cast throws ClassCastException.
		CoreManager.register((CoreClient) observer);
	}

	@Override
	protected void unregisterObserver(LoaderObserver observer) {
		super.unregisterObserver(observer);
		// Removes the observer from CoreManager in step with the base class unregistration.
		CoreManager.unregister((CoreClient) observer);
	}

}
