/*
 * Routes a tap on a local-music entry to its screen through AppNavigator, using the fragment's
 * activity.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import com.yy.ent.whistle.mobile.ui.mine.adapter.LocalMusicType;
import com.yy.ent.whistle.mobile.ui.mine.adapter.OnLocalMusicClickListener;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.LoginChecker;

/**
 * 点击本地音乐的类型
 */
final class LocalMusicClickListener implements OnLocalMusicClickListener {

	final MyMusicFragment fragment;

	private LocalMusicClickListener(MyMusicFragment myMusicFragment) {
		fragment = myMusicFragment;
	}

	LocalMusicClickListener(MyMusicFragment myMusicFragment, byte unused) {
		this(myMusicFragment);
	}

	/**
	 * Local, downloaded and recently played entries open without a login check. Every other type
	 * is treated as favorites and opens only when LoginChecker.checkLogin passes; otherwise
	 * nothing is navigated here.
	 */
	@Override
	public final void onTypeClick(LocalMusicType type) {
		// 本地音乐
		if (type == LocalMusicType.LOCAL_MUSIC) {
			AppNavigator.openLocalMusic(fragment.getActivity());
		} else if (type == LocalMusicType.DOWNLOADED_MUSIC) {
			AppNavigator.openDownloadMusic(fragment.getActivity());
		} else if (type == LocalMusicType.RECENTLY_MUSIC) {
			AppNavigator.openRecentlyMusic(fragment.getActivity());
		} else if (LoginChecker.checkLogin(fragment.getActivity())) {
			AppNavigator.openFavorMusic(fragment.getActivity());
		}
	}
}
