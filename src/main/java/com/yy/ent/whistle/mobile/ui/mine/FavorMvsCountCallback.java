/*
 * Loads the number of favorite MVs through FavorMvsCountLoader, using the manager's context both
 * for getContext and for the loader.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.FavorMvsCountLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class FavorMvsCountCallback extends
		BaseLoadHandler<SongBookState> {

	/**
	 * Back-reference that supplies the context and the listener; set once in the constructor.
	 */
	final CountLoaderManager manager;

	FavorMvsCountCallback(CountLoaderManager countLoaderManager) {
		manager = countLoaderManager;
	}

	@Override
	public final Context getContext() {
		return manager.context;
	}

	@Override
	public final void onSuccess(Result2<SongBookState> result) {
		// Uses the same guard as the other count callbacks: the result is present and ok, a
		// listener is set, and the value is non-null.
		if (result != null && result.isOk() && manager.countListener != null && result.getValue() != null) {
			// 视频个数未通知监听
			CountListener listener = manager.countListener;
			// The null check keeps the unboxing from throwing a NullPointerException when getCount
			// returns null.
			if (result.getValue().getCount() != null) {
				result.getValue().getCount().intValue();
			}
		}
	}

	@Override
	public final Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(
			int id, Bundle args) {
		return new FavorMvsCountLoader(manager.context);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<SongBookState>>> loader) {
	}

}
