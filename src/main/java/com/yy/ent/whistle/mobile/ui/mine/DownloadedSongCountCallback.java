/*
 * Loads the number of downloaded songs and forwards it to the manager's CountListener through
 * onDownloadCountChanged.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.DownloadedSongCountLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class DownloadedSongCountCallback extends
		BaseLoadHandler<SongBookState> {

	final CountLoaderManager manager;

	DownloadedSongCountCallback(CountLoaderManager countLoaderManager) {
		manager = countLoaderManager;
	}

	@Override
	public final Context getContext() {
		return manager.context;
	}

	@Override
	public final void onSuccess(Result2<SongBookState> result) {
		// Nothing is reported unless the result is present and ok, carries a value, and a listener
		// exists. A failed load therefore never calls the listener and leaves the last reported
		// count in place.
		if (result != null && result.isOk() && manager.countListener != null && result.getValue() != null) {
			// A null count becomes 0: getCount null gives 0, and getCount 12 gives 12.
			int downloadCount = result.getValue().getCount() == null ? 0 : result.getValue().getCount();
			manager.countListener.onDownloadCountChanged(downloadCount);
		}
	}

	@Override
	public final Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(
			int id, Bundle args) {
		return new DownloadedSongCountLoader(manager.context);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<SongBookState>>> loader) {

	}

}
