/*
 * Loads the recently played song count with RecentlySongCountLoader and passes it to
 * onRecentlyCountChanged on the manager's listener.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.RecentlySongCountLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class RecentlySongCountCallback extends
		BaseLoadHandler<SongBookState> {

	final CountLoaderManager manager;

	RecentlySongCountCallback(CountLoaderManager countLoaderManager) {
		manager = countLoaderManager;
	}

	@Override
	public final Context getContext() {
		return manager.context;
	}

	@Override
	public final void onSuccess(Result2<SongBookState> result) {
		// Requires a present, ok result with a value and a registered listener; otherwise the
		// count is dropped silently.
		if (result != null && result.isOk() && manager.countListener != null && result.getValue() != null) {
			// Unboxes with a default for null: null becomes 0, and 5 stays 5.
			int count = result.getValue().getCount() == null ? 0 : result.getValue().getCount();
			manager.countListener.onRecentlyCountChanged(count);
		}
	}

	@Override
	public final Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(
			int id, Bundle args) {
		// The id and arguments are ignored; each call builds a fresh loader on the manager's
		// context.
		return new RecentlySongCountLoader(manager.context);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<SongBookState>>> loader) {
	}

}
