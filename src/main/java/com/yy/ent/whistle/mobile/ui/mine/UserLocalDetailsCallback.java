/*
 * Loads the stored details of the user named at construction and shows them in MyMusicFragment's
 * header. On success the header item takes the UserInfo and the adapter is refreshed. On success
 * or error, the fragment's onLoadDataListener is told the load is done.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.auth.loaders.UserLocalDetailsLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 加载我的 信息
 */
final class UserLocalDetailsCallback extends
		BaseLoadHandler<UserInfo> {

	private Context context;
	/**
	 * Fixed for this callback's lifetime and handed to every loader it creates.
	 */
	private String userName;
	final MyMusicFragment fragment;

	public UserLocalDetailsCallback(MyMusicFragment myMusicFragment,
			Context context, String userName) {
		fragment = myMusicFragment;
		this.context = context;
		this.userName = userName;
	}

	@Override
	public final Context getContext() {
		return context;
	}

	@Override
	public final void handleError(
			Loader<LoaderResult<Result2<UserInfo>>> loader,
			CoreError error) {
		// An error still ends the load, so the completion signal follows the base handling.
		super.handleError(loader, error);
		// 提供给外部加载完毕回调
		fragment.onLoadDataListener.onDataLoaded();
	}

	@Override
	public final void onSuccess(Result2<UserInfo> result) {
		// 返回成功时，刷新我的头部设置
		if (result != null && result.isOk()) {
			fragment.userHeaderItem.setUser(result.getValue());
			fragment.adapter.notifyDataSetChanged();
		}
		// 提供给外部加载完毕回调
		fragment.onLoadDataListener.onDataLoaded();
	}

	@Override
	public final Loader<LoaderResult<Result2<UserInfo>>> onCreateLoader(
			int id, Bundle args) {
		return new UserLocalDetailsLoader(context, userName);
	}

	@Override
	public final void onLoaderReset(
			Loader<LoaderResult<Result2<UserInfo>>> loader) {
	}
}
