/*
 * Loads the songs of the favourites songbook from the local database and turns them into
 * SongStatus entries for display, with every song shown. It also creates a FavorSongsObserver and
 * registers it through CoreManager, so favourite-song events can reach this loader. Register and
 * unregister both cast the observer to CoreClient.
 */
package com.yy.android.yymusic.core.mine.loaders;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.FavorSongsObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * 收藏中的歌曲部分
 * */
public class FavoriteSongsLoader extends UIResponseAsyncDataLoader<List<SongStatus>> {
	private SongBookSongsDao songbookDao = (SongBookSongsDao) DbManager
			.getAccessor(SongBookSongsDaoImpl.class);
	private FavorSongsObserver observer;

	private SongStateHolder songStatusHelper = new SongStateHolder();

	public FavoriteSongsLoader(Context context) {
		super(context);
	}

	@Override
	protected LoaderResult<Result2<List<SongStatus>>> loadInBackgroundSafety()
			throws CoreException {

		// 收藏歌单的id为"-1"
		DbResult result = songbookDao.queryBySongBookId("-1");
		
		// A null DbResult leaves the song list null, and that null is passed to the state holder
		// as it is.
		List baseSongs = result != null ? (List) result.data : null;

		// The holder is kept across loads; showAll is called after setAllSongs and before
		// buildStatuses, which builds the list returned to the UI.
		songStatusHelper.setAllSongs(baseSongs);

		songStatusHelper.showAll();

		List<SongStatus> songs = songStatusHelper.buildStatuses();
		Result2<List<SongStatus>> uiResult = Result2.ofValue(songs);
		return new LoaderResult<Result2<List<SongStatus>>>(uiResult);
	}
	
	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		// The observer is created after the base setup, is given this loader, and is then added to
		// the loader's observers.
		observer = new FavorSongsObserver(this);
		this.addObserver(observer);
	}
	
	@Override
    protected void registerObserver(LoaderObserver observer) {
        // Every observer added must also implement CoreClient, or this cast throws
        // ClassCastException.
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        // This cast has the same CoreClient requirement as registration.
        CoreManager.unregister((CoreClient) observer);
    }

}
