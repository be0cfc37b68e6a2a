/*
 * Runs the song-book creation load for MySongBookHandler. onCreateLoader turns the name in the
 * args bundle into a SongBookInfo and shows progress, and both completion paths hide it again.
 * When the result succeeds with a value, opening the new book is posted to the owner's list view.
 * Any error carried in the result goes to ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.loader.SongBookCreateLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 创建歌本
 */
final class CreateSongBookLoaderCallback extends
		BaseLoadHandler<SongBookInfo> {

	private Context context;
	final MySongBookHandler owner;

	public CreateSongBookLoaderCallback(MySongBookHandler mySongBookHandler,
			Context context) {
		owner = mySongBookHandler;
		this.context = context;
	}

	@Override
	public final Context getContext() {
		return context;
	}

	@Override
	public final void handleError(Loader<LoaderResult<Result2<SongBookInfo>>> loader, CoreError error) {
		super.handleError(loader, error);
		// 隐藏加载进度
		owner.hideProgress();
	}

	@Override
	public final void onSuccess(Result2<SongBookInfo> result) {
		// 隐藏加载进度
		owner.hideProgress();
		// 打开歌本页面
		if (result != null && result.getValue() != null && result.isOk()) {
			// Posting to the list view defers navigation to the view's message queue, so it runs
			// after this callback returns.
			owner.listView.post(new OpenSongBookRunnable(owner,
					result.getValue()));
		}

		if (result != null && result.getError() != null) {
			// 处理返回的错误
			ExceptionDispatcher.dispatchResponse(context,
					result.getError(), false);
		}
	}

	@Override
	public final int getErrorMode() {
		return 1;
	}

	@Override
	public final Loader<LoaderResult<Result2<SongBookInfo>>> onCreateLoader(
			int id, Bundle args) {
		// Without args there is no name, so no progress is shown and null is returned.
		// SongBookNameCallback always passes a bundle with the songBookName key.
		if (args != null) {
			// 显示等待进度
			owner.showProgress();
			SongBookInfo songBookInfo = new SongBookInfo();
			songBookInfo.setSongBookName(args
					.getString("songBookName"));
			return new SongBookCreateLoader(context, songBookInfo,
					false, true);
		}
		return null;
	}

	@Override
	public final void onLoaderReset(Loader<LoaderResult<Result2<SongBookInfo>>> loader) {
	}

}
