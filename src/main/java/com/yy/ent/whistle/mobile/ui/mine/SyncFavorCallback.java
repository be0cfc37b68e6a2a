/*
 * Supplies the favorite-sync loader for CountLoaderManager.restartSyncLoader, built on the
 * manager's context.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.favor.SyncFavorDataLoader;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SyncFavorCallback implements
		LoaderCallbacks {

	final CountLoaderManager manager;

	SyncFavorCallback(CountLoaderManager countLoaderManager) {
		manager = countLoaderManager;
	}

	@Override
	public final Loader<LoaderResult<Result2>> onCreateLoader(int id, Bundle args) {
		// The arguments are unused; a new loader is made each time the host asks for one.
		return new SyncFavorDataLoader(manager.context);
	}

	/**
	 * Finished results and resets are ignored, so this class never tells any count listener
	 * anything.
	 */
	@Override
	public final void onLoadFinished(Loader loader, Object result) {

	}

	@Override
	public final void onLoaderReset(Loader loader) {

	}
}
