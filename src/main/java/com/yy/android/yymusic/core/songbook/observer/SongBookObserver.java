/*
 * Reloads a song book list loader on a login with user info, on any logout, and on song-book
 * changes from other observers that match the watched visibility. observeType holds 0 for all
 * books, 1 for public only and 2 for private only, chosen by the constructor used.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: 歌单观察者
 * 
 */
public class SongBookObserver extends ContentChangeObserver implements
		LoginClient, SongBookClient {

	private int observeType = 0;
	
	public SongBookObserver(Loader loader) {
		super(loader);
	}

	public SongBookObserver(Loader loader,boolean openToPublic) {
		super(loader);
		// Example: new SongBookObserver(loader, false) sets 2, so a change with openToPublic true
		// is ignored.
		observeType = openToPublic?1:2;
	}
	
	@Override
	public void onChange(String songBookId, boolean openToPublic,
			LoaderObserver newer) {
		// Self-raised changes are dropped before the type check.
		if(newer!=this && isFitSbkType(openToPublic)){
			notifyContentChange();
		}
	}

	/**
	 * 判断类型是否相符
	 * @param openToPublic
	 * @return
	 */
	private boolean isFitSbkType(boolean openToPublic){
		boolean result = false;
		//监听的是所有类型歌单
		if(observeType == 0){
			result=true;
		}else if(openToPublic && observeType == 1){//监听的是公开歌单
			result = true;
		}else if(!openToPublic && observeType == 2){//监听的是私密歌单
			result = true;
		}
		return result;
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
