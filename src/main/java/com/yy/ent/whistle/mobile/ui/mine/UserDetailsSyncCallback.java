/*
 * Runs the user-details sync for MyMusicFragment and signals the fragment's onLoadDataListener
 * when it ends. Both the error path and the success path call onDataLoaded, so the outside
 * listener hears back whatever the outcome. The synced UserInfo itself is not applied to the UI
 * here.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.UserDetailsSyncLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 同步我的 信息
 */
final class UserDetailsSyncCallback extends
		BaseLoadHandler<UserInfo> {

	private Context context;
	final MyMusicFragment fragment;

	public UserDetailsSyncCallback(MyMusicFragment myMusicFragment,
			Context context) {
		fragment = myMusicFragment;
		this.context = context;
	}

	@Override
	public final Context getContext() {
		return context;
	}

	@Override
	public final void handleError(
			Loader<LoaderResult<Result2<UserInfo>>> loader,
			CoreError error) {
		// Base error handling runs first, then the completion signal. onLoadDataListener must be
		// non-null, or this call throws.
		super.handleError(loader, error);
		// 提供给外部加载完毕回调
		fragment.onLoadDataListener.onDataLoaded();
	}

	@Override
	public final void onSuccess(Result2<UserInfo> result) {
		// A missing or failed result is only logged and still counts as finished.
		if (result == null || !result.isOk()) {
			Logger2.i("我的音乐", "同步个人信息失败");
		}
		// 提供给外部加载完毕回调
		fragment.onLoadDataListener.onDataLoaded();
	}

	@Override
	public final Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(
			int id, Bundle args) {
		return new UserDetailsSyncLoader(context);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<UserInfo>>> loader) {
	}
}
