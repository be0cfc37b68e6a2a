/*
 * Loader that counts the songs reported by SongBookDao.countSongsInDefaultBook and wraps the count
 * in a SongBookState. onCreateObserver attaches a SongBookObserver, and the register and
 * unregister hooks add each observer to CoreManager as a core client and remove it again.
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
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class FavorSongsCountLoader extends
		UIResponseAsyncDataLoader<SongBookState> {

	private SongBookDao songBookDb;
	private SongBookObserver songBookObserver;

	public FavorSongsCountLoader(Context context) {
		super(context);
		// Accessor fetched from DbManager once and cast to SongBookDao.
		songBookDb = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
	}

	@Override
	protected LoaderResult<Result2<SongBookState>> loadInBackgroundSafety()
			throws CoreException {
		// Runs synchronously inside the background load.
		DbResult dbResult = songBookDb.countSongsInDefaultBook();
		Result2<SongBookState> result = null;
		// A null or failed result gives a null LoaderResult, not an error result.
		if (dbResult != null && dbResult.isSuccessful()) {
			// data must be an Integer or the cast throws; for example, a count of 25 gives
			// SongBookState(true, 25).
			result = Result2.ofValue(new SongBookState(true,
					(Integer) dbResult.data));
			return new LoaderResult<Result2<SongBookState>>(result);
		}
		return null;
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		// Kept in a field and added through addObserver, which leads to registerObserver.
		songBookObserver = new SongBookObserver(this);
		addObserver(songBookObserver);
	}

	@Override
	protected void registerObserver(LoaderObserver observer) {
		super.registerObserver(observer);
		// The cast requires each observer to implement CoreClient, or it throws
		// ClassCastException.
		CoreManager.register((CoreClient) observer);
	}

	@Override
	protected void unregisterObserver(LoaderObserver observer) {
		super.unregisterObserver(observer);
		// Mirrors registerObserver so CoreManager no longer calls the removed observer.
		CoreManager.unregister((CoreClient) observer);
	}

}
