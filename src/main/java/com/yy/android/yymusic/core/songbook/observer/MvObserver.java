/*
 * Reloads its loader when any MV changes from a source other than this observer, on a login with
 * non-null user info, and on every logout. The MV id does not narrow which changes count.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.MvClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: Mv观察者
 * 
 */
public class MvObserver extends ContentChangeObserver implements LoginClient,
		MvClient {

	public MvObserver(Loader loader) {
		super(loader);
	}

	@Override
	public void onChange(String bvId, LoaderObserver newer) {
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
