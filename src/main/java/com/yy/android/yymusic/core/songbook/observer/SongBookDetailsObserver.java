/*
 * Keeps one song book's detail loader fresh by calling notifyContentChange on a login with user
 * info, on any logout, and on any song-list or local-song change not raised by this observer; the
 * song-list id is ignored. Song-book metadata changes pass a tighter filter: only private books
 * count, and only when the id matches the watched one or is "-1".
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.songbook.model.SbkSongsClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * Description: 歌单详情观察者
 * 
 */
public class SongBookDetailsObserver extends ContentChangeObserver implements
		LoginClient, LocalSongClient, SbkSongsClient, SongBookClient {

	/**
	 * Watched id, fixed at construction; if it is null, only "-1" events match in isCurrentSbk.
	 */
	private String songBookId;

	public SongBookDetailsObserver(Loader loader, String songBookId) {
		super(loader);
		this.songBookId = songBookId;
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
	public void onChange(String songBookId, LoaderObserver newer) {
		if(newer!=this){
			notifyContentChange();
		}
	}

	@Override
	public void onChange(String songBookId, boolean openToPublic,
			LoaderObserver newer) {
		// All three checks must pass; for example, a change to a public book is dropped even when
		// its id matches.
		if(newer!=this && isFitSbkType(openToPublic) && isCurrentSbk(songBookId)){
			notifyContentChange();
		}
	}

	private boolean isCurrentSbk(String songBookId){
		boolean result = false;
		if(songBookId!=null && songBookId.equals(this.songBookId)){
			result = true;
		}
		//主键为"-1"的歌单更新时，所有歌单详情观察者都需要收到通知
		if("-1".equals(songBookId)){
			result = true;
		}
		return result;
	}
	
	/**
	 * 判断类型是否相符
	 * @param openToPublic
	 * @return
	 */
	private boolean isFitSbkType(boolean openToPublic){
		boolean result = false;
		// Public books never pass here, unlike SongBookObserver, which can be set to watch public
		// books.
		if(!openToPublic){
			result = true;
		}
		return result;
	}

	@Override
	public void onLocalSongChange(String fileLocation, LoaderObserver newer) {
		if(newer!=this){
			notifyContentChange();
		}
	}

}
