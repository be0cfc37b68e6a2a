/*
 * Handles a tap on the user header. A non-null user opens the account screen and a null user opens
 * the login screen, both from the fragment's activity.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.ui.mine.adapter.UserHeaderListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

/**
 * 点击用户头部
 */
final class SongBookEmptyCallback implements UserHeaderListener {

	final MyMusicFragment fragment;

	private SongBookEmptyCallback(MyMusicFragment myMusicFragment) {
		fragment = myMusicFragment;
	}

	/**
	 * The byte argument is not used; it only selects this package-visible constructor.
	 */
	SongBookEmptyCallback(MyMusicFragment myMusicFragment, byte unused) {
		this(myMusicFragment);
	}

	@Override
	public final void onUserSelected(UserInfo user) {
		if (user != null) {
			// 已登录
			AppNavigator.openAccount(fragment.getActivity());
		} else {
			// 登录
			AppNavigator.openLoginScreen(fragment.getActivity());
		}

	}
}
