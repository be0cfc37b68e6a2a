/*
 * Runs the loader that adds the fragment's songs to a song book and reports the outcome to the
 * user. onCreateLoader shows the fragment's progress, converts fragment.songs into song book
 * entries for the id stored under "songBookId", and builds the loader. The error, success and
 * reset paths each hide that progress again. On success a toast reports success or failure
 * according to the result's isOk flag, and then the fragment is dismissed later.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.songbook.song.SbkAddSongsLoader;
import com.yy.android.yymusic.core.songbook.song.SongAddResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

import java.util.List;

final class SbkAddSongsLoaderCallbacks extends BaseLoadHandler<SongAddResult> {

	final SbkAddSongsFragment fragment;

	SbkAddSongsLoaderCallbacks(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Context getContext() {
		return fragment.getActivity();
	}

	@Override
	public void handleError(Loader<LoaderResult<Result2<SongAddResult>>> loader,
			CoreError error) {
		// The base handler deals with the error first; progress is hidden afterwards so the
		// spinner does not stay visible after a failed load.
		super.handleError(loader, error);
		SbkAddSongsFragment.hideProgress(fragment);
	}

	@Override
	public void onSuccess(Result2<SongAddResult> data) {
		SbkAddSongsFragment.hideProgress(fragment);
		// A null result only hides the progress: no toast is shown and the fragment stays open.
		if (data != null) {
			if (data.isOk()) {
				ToastUtils
						.showToast(fragment.getActivity(),
								fragment.getString(R.string.collect_song_book_success));
			} else {
				ToastUtils
						.showToast(fragment.getActivity(),
								fragment.getString(R.string.collect_song_book_fail));
			}
			fragment.dismissLater();
		}
	}

	@Override
	public Loader<LoaderResult<Result2<SongAddResult>>> onCreateLoader(int id, Bundle args) {
		Loader<LoaderResult<Result2<SongAddResult>>> loader = null;
		// Without arguments no loader is built and null is returned, and the progress is not shown
		// either.
		if (args != null) {
			SbkAddSongsFragment.showProgress(fragment);
			String id_songbook = args.getString("songBookId");
			List<SongBookSongsInfo> songinfos = SongInfoFactory.toSongBookSongsFromBase(fragment.songs, id_songbook);
			loader = new SbkAddSongsLoader(fragment.getActivity(),
					songinfos, id_songbook);
		}
		return loader;
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<SongAddResult>>> loader) {
		SbkAddSongsFragment.hideProgress(fragment);
	}

	@Override
	public int getErrorMode() {
		return 1;
	}

}
