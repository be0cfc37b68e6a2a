/*
 * Reloads its loader on a change to the song book keyed "-1", on a login with user info, and on
 * any logout, without filtering by public or private type.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: 收藏的歌单观察者
 * 
 */
public class FavorSongBookObserver extends SongBookObserver {

	public FavorSongBookObserver(Loader loader) {
		super(loader);
	}

	@Override
	public void onChange(String songBookId, boolean openToPublic,
			LoaderObserver newer) {
		// Skips events whose source is this observer, so its own writes cause no reload.
		if (newer != this && "-1".equals(songBookId)) {
			notifyContentChange();
		}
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

}
