/*
 * Loads how many recently played songs are stored and wraps that count in a SongBookState for the
 * UI. The background load asks the recent-song accessor for the count, and an observer created in
 * onCreateObserver lets the loader react to recent-song messages. Each observer is registered both
 * with the base loader and with CoreManager, and unregistered in the same two places.
 */
package com.yy.android.yymusic.core.mine.song.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.RecentSongDao;
import com.yy.android.yymusic.core.mine.song.db.RecentSongOps;
import com.yy.android.yymusic.core.mine.song.observer.RecentlySongObserver;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Description: recent play song count loader
 */
public class RecentlySongCountLoader extends UIResponseAsyncDataLoader<SongBookState> {

    /**
     * Looked up once per loader instance from DbManager and cast to RecentSongOps, so the
     * RecentSongDao accessor must implement that interface.
     */
    private RecentSongOps recentSongService =
            (RecentSongOps) DbManager.getAccessor(RecentSongDao.class);

    private RecentlySongObserver recentlySongObserver;

    public RecentlySongCountLoader(Context context) {
        super(context);
    }

    @Override
    protected LoaderResult<Result2<SongBookState>> loadInBackgroundSafety() throws CoreException {
        // A null or unsuccessful result makes this method return null rather than an empty
        // Result2; on success data must hold an Integer or the cast below fails.
        DbResult dbResult = recentSongService.getRecentSongsCount();
        if (dbResult != null && dbResult.isSuccessful()) {
            return new LoaderResult(Result2.ofValue(new SongBookState(true, (Integer) dbResult.data)));

        } else {
            return null;
        }
    }

    /**
     * 设定需要监听相应的CORE消息
     */
    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        // Created here so it is added through the base class, which then passes it to
        // registerObserver.
        recentlySongObserver = new RecentlySongObserver(this);
        addObserver(recentlySongObserver);
    }

    @Override
    protected void registerObserver(LoaderObserver clientDelegate) {
        super.registerObserver(clientDelegate);
        // Every observer reaching this loader must also be a CoreClient, otherwise this cast
        // throws ClassCastException.
        CoreManager.register((CoreClient) clientDelegate);
    }

    @Override
    protected void unregisterObserver(LoaderObserver clientDelegate) {
        super.unregisterObserver(clientDelegate);
        CoreManager.unregister((CoreClient) clientDelegate);
    }
}
