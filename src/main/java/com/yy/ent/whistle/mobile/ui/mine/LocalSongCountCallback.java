/*
 * Loads the local song count with LocalSongCountLoader and reports it through onLocalCountChanged
 * on the manager's listener.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.LocalSongCountLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class LocalSongCountCallback extends BaseLoadHandler<SongBookState> {

	final CountLoaderManager manager;

	LocalSongCountCallback(CountLoaderManager countLoaderManager) {
		manager = countLoaderManager;
	}

	@Override
	public final Context getContext() {
		return manager.context;
	}

	@Override
	public final void onSuccess(Result2<SongBookState> result) {
		// The listener is read from the manager on every result, so a null countListener simply
		// drops the count.
		if (result != null && result.isOk() && manager.countListener != null && result.getValue() != null) {
			// A null count maps to 0, so the listener never receives null; a count of 30 passes
			// through unchanged.
			int count = result.getValue().getCount() == null ? 0 : result.getValue().getCount();
			manager.countListener.onLocalCountChanged(count);
		}
	}

	@Override
	public final Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(
			int id, Bundle args) {
		// The context comes from the manager, so the loader and getContext share one context.
		return new LocalSongCountLoader(manager.context);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<SongBookState>>> loader) {
	}

}
