/*
 * Loader callbacks that fetch the user's song books and turn them into dialog rows. A null, empty
 * or not-ok result leaves the list unchanged. Otherwise the books are stored on the fragment for
 * click lookup, and the adapter receives a create-new row followed by one row per book, in the
 * loader's order.
 */
package com.yy.ent.whistle.mobile.ui.common.business;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookListState;
import com.yy.android.yymusic.core.mine.songbook.loader.SongBookListLoader;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.widget.dialog.model.DialogImageInfo;

import java.util.ArrayList;
import java.util.List;

final class SongBookListHandler extends BaseLoadHandler<SongBookListState> {
	
	final SbkAddSongsFragment fragment;
	
	SongBookListHandler(SbkAddSongsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final Context getContext() {
		return fragment.getActivity();
	}

	@Override
	public void onLoaderReset(Loader<LoaderResult<Result2<SongBookListState>>> loader) {
	}
	
	@Override
	public void onSuccess(Result2<SongBookListState> result) {
		if (result == null || result.getValue() == null || !result.isOk()) {
			return;
		}
		List<SongBookInfo> songBooks = result.getValue().getSongBooks();
		// Stored before the rows are built so that SongBookItemClickListener can map row n to
		// songBooks index n - 1.
		fragment.songBooks = songBooks;
		
		// 构造dialog需要的数据
		int songBookCount = songBooks == null ? 0 : songBooks.size();
		// A null book list still yields the single create-new row; with 3 books the adapter gets 4
		// items.
		List<DialogImageInfo> items = new ArrayList<DialogImageInfo>(songBookCount + 1);
		items.add(new DialogImageInfo(R.drawable.dialog_add_icon, fragment.getActivity().getString(R.string.create_new_song_book)));
		SongBookInfo songBook = null;
		for (int i = 0; i < songBookCount; i++) {
			songBook = songBooks.get(i);
			items.add(new DialogImageInfo(songBook));
		}
		
		fragment.adapter.setItems(items);
	}

	@Override
	public Loader<LoaderResult<Result2<SongBookListState>>> onCreateLoader(int id, Bundle args) {
		// Ignores id and args; the loader depends only on the activity.
		return new SongBookListLoader(fragment.getActivity());
	}

	@Override
	public int getErrorMode() {
		return 1;
	}
	
}
