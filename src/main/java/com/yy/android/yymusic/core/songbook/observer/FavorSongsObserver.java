/*
 * Triggers a reload of the wrapped loader when favourite songs change through another observer, or
 * when a user logs in or out. A login with null user info is ignored.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.FavorSongsClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: 收藏的歌曲观察者
 *
 */
public class FavorSongsObserver extends ContentChangeObserver implements
		LoginClient, FavorSongsClient {

	public FavorSongsObserver(Loader loader) {
		super(loader);
	}

	@Override
	public void onLogin(UserInfo currentUserInfo) {
		if(currentUserInfo!=null){
			notifyContentChange();
		}
	}

	@Override
	public void onLogout(boolean force) {
		notifyContentChange();
	}

	@Override
	public void onFavorChange(String songId, boolean isFavor,
			LoaderObserver newer) {
		// Reference comparison skips changes reported with this observer as their source; the song
		// id and favour flag do not matter.
		if(newer!=this){
			notifyContentChange();
		}
	}

}
