/*
 * Loader that counts favorited MVs through MvFavorDb and wraps the count in a SongBookState.
 * onCreateObserver attaches an MvObserver, and the register and unregister hooks add each observer
 * to CoreManager as a core client and remove it again.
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
import com.yy.android.yymusic.core.praise.db.favor.MvFavorDb;
import com.yy.android.yymusic.core.praise.db.favor.MvFavorDbImpl;
import com.yy.android.yymusic.core.songbook.observer.MvObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class FavorMvsCountLoader extends
		UIResponseAsyncDataLoader<SongBookState> {

	private MvFavorDb praiseDb;
	private MvObserver mvObserver;

	public FavorMvsCountLoader(Context context) {
		super(context);
		// Accessor fetched from DbManager once and cast to MvFavorDb.
		praiseDb = (MvFavorDb) DbManager.getAccessor(MvFavorDbImpl.class);
	}

	@Override
	protected LoaderResult<Result2<SongBookState>> loadInBackgroundSafety()
			throws CoreException {
		// Runs synchronously inside the background load.
		DbResult dbResult = praiseDb.getFavorMvCount();
		Result2<SongBookState> result = null;
		// A null or unsuccessful result returns null instead of a LoaderResult.
		if (dbResult != null && dbResult.isSuccessful()) {
			// data is cast to Integer; for example, a count of 3 gives SongBookState(true, 3).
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
		mvObserver = new MvObserver(this);
		addObserver(mvObserver);
	}

	@Override
	protected void registerObserver(LoaderObserver observer) {
		super.registerObserver(observer);
		// Every observer must implement CoreClient, or the cast throws ClassCastException.
		CoreManager.register((CoreClient) observer);
	}

	@Override
	protected void unregisterObserver(LoaderObserver observer) {
		super.unregisterObserver(observer);
		// Mirrors registerObserver so CoreManager stops delivering to the removed observer.
		CoreManager.unregister((CoreClient) observer);
	}

}
