/*
 * Loads a song's details by id for the single-song handler and passes the result to the
 * SongInfoCallback set last. The same load can therefore end in different actions, such as sharing
 * or downloading, depending on which callback is set before it finishes.
 */
package com.yy.ent.whistle.mobile.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.base.loaders.SongDetailsLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 歌曲详细信息处理器。
 *
 */
final class SongDetailsHandler extends BaseLoadHandler<SongBaseInfo> {

	final SingleSongHandler handler;
	
	/**
	 * Replaced by each setCallback call; when null, a successful result is dropped.
	 */
	private SongInfoCallback callback;
	
	SongDetailsHandler(SingleSongHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final Context getContext() {
		return this.handler.activity;
	}
	
	@Override
	public final void onSuccess(Result2<SongBaseInfo> result) {
		// A null result or one without a value is ignored silently, with no callback and no
		// message.
		if (result == null || result.getValue() == null) {
			return;
		}
		if (this.callback != null) {
			this.callback.onSongInfo(result.getValue());
		}
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<SongBaseInfo>>> loader) {
		// Do nothing.
	}
	
	public final void setCallback(SongInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public Loader<LoaderResult<Result2<SongBaseInfo>>> onCreateLoader(int id, Bundle args) {
		// Without args the loader falls back to this default id; with args the id is read from the
		// "songId" key.
		String songId = "";
		if (args != null) {
			songId = args.getString("songId");
		}
		return new SongDetailsLoader(this.handler.activity, songId);
	}

}
