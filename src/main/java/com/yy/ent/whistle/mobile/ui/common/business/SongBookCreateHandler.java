/*
 * Loader callbacks for creating a song book from the name typed in the create dialog.
 * onCreateLoader shows the fragment's progress and builds the create loader, and both success and
 * error hide it again. A successful result holding a book restarts loader 1 with the new book's id
 * through songBookCallback and closes both dialogs; any error carried in the result is passed to
 * ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.loader.SongBookCreateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SongBookCreateHandler extends BaseLoadHandler<SongBookInfo> {

	final SbkAddSongsFragment fragment;
	
	public SongBookCreateHandler(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public Context getContext() {
		return fragment.getActivity();
	}
	
	@Override
	public void handleError(Loader<LoaderResult<Result2<SongBookInfo>>> loader, CoreError error) {
		super.handleError(loader, error);
		fragment.progressView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(Result2<SongBookInfo> result) {
		fragment.progressView.setVisibility(View.GONE);
		// All three checks must pass; a result that is not ok skips this step but still reaches
		// the error dispatch below.
		if (result != null && result.getValue() != null && result.isOk()) {
			SongBookInfo songBook = result.getValue();
			Bundle arguments = new Bundle(1);
			arguments.putString("songBookId", songBook.getSongBookId());
			fragment.restartLoader(true, 1, arguments, fragment.songBookCallback);
			fragment.dismissAll();
		}
		if (result != null && result.getError() != null) {
			ExceptionDispatcher.dispatchResponse(fragment.getActivity(), result.getError(), false);
		}
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<SongBookInfo>>> loader) {
	}

	@Override
	public Loader<LoaderResult<Result2<SongBookInfo>>> onCreateLoader(int id, Bundle args) {
		// Without args no loader is made and progress stays hidden, so creation needs the
		// "songBookName" key set by CreateSongBookResultListener.
		if (args != null) {
			fragment.progressView.setVisibility(View.VISIBLE);
			SongBookInfo playList = new SongBookInfo();
			playList.setSongBookName(args.getString("songBookName"));
			return new SongBookCreateLoader(fragment.getActivity(), playList, false, true);
		}
		return null;
	}

	@Override
	public int getErrorMode() {
		return 1;
	}
	
}
