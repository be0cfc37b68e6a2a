/*
 * Reloads the loader for the songs inside a song book when any book's songs change from another
 * source, on a login with user info, and on any logout. songBookId is ignored, so every instance
 * reacts to every book.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SbkSongsClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: 歌单下的歌曲观察者
 *
 */
public class SbkSongsObserver extends ContentChangeObserver implements
		LoginClient, SbkSongsClient {

	public SbkSongsObserver(Loader loader) {
		super(loader);
	}

	@Override
	public void onChange(String songBookId, LoaderObserver newer) {
		if(newer!=this){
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
