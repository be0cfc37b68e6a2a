/*
 * On pull-to-refresh, reloads the song books, reruns the favorite sync and refreshes
 * MyMusicFragment's user details, in that order. Each step goes through a field of the fragment,
 * so those fields must be set before a refresh can fire.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.widget.ListView;

import com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新
 */
final class PullRefreshListener implements
		com.yy.android.yymusic.pulltorefresh.library.OnRefreshListener<ListView> {

	final MyMusicFragment fragment;

	PullRefreshListener(MyMusicFragment myMusicFragment) {
		fragment = myMusicFragment;
	}

	// 刷新
	@Override
	public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// 刷新歌本
		fragment.mySongBookManager.reload();
		// 同步收藏数据
		fragment.myMusicManager.restartSyncLoader();
		// 刷新用户信息
		fragment.refreshUserDetails();
	}

}
