/*
 * Loader that reads the downloaded-song count through DownloadSongOps and delivers it as a
 * SongBookState. onCreateObserver attaches a DownloadSongObserver. The register and unregister
 * hooks also add each observer to CoreManager as a core client and remove it again, so core
 * broadcasts reach it only while the loader holds it.
 */
package com.yy.android.yymusic.core.mine.song.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.DownloadSongDao;
import com.yy.android.yymusic.core.mine.song.db.DownloadSongOps;
import com.yy.android.yymusic.core.mine.song.observer.DownloadSongObserver;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class DownloadedSongCountLoader extends
		UIResponseAsyncDataLoader<SongBookState> {

	/**
	 * Accessor obtained from DbManager and cast to DownloadSongOps; it is set once in the
	 * constructor.
	 */
	private DownloadSongOps songDb;
	private DownloadSongObserver downloadObserver;

	public DownloadedSongCountLoader(Context context) {
		super(context);
		songDb = (DownloadSongOps) DbManager.getAccessor(DownloadSongDao.class);

	}

	@Override
	protected LoaderResult<Result2<SongBookState>> loadInBackgroundSafety()
			throws CoreException {
		// Runs synchronously inside the background load.
		DbResult dbResult = songDb.getDownloadSongsCount();
		Result2<SongBookState> result = null;
		// A null or failed DbResult returns a null LoaderResult rather than an error result.
		if (dbResult != null && dbResult.isSuccessful()) {
			// data must be an Integer or the cast throws; for example, 12 rows gives
			// SongBookState(true, 12).
			result = Result2.ofValue(new SongBookState(true,
					(Integer) dbResult.data));
			return new LoaderResult<Result2<SongBookState>>(result);
		}
		return null;
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		// Kept in a field and added through addObserver, which leads to registerObserver below.
		downloadObserver = new DownloadSongObserver(this);
		addObserver(downloadObserver);
	}

	@Override
	protected void registerObserver(LoaderObserver observer) {
		super.registerObserver(observer);
		// Every added observer must implement CoreClient, or this cast throws ClassCastException.
		CoreManager.register((CoreClient) observer);
	}

	@Override
	protected void unregisterObserver(LoaderObserver observer) {
		super.unregisterObserver(observer);
		// Mirrors registerObserver so the observer also leaves CoreManager and stops receiving
		// broadcasts.
		CoreManager.unregister((CoreClient) observer);
	}

}
