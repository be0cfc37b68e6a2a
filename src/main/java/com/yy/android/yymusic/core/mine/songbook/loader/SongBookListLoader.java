/*
 * Loads the cached song book lists in the background and wraps them in a SongBookListState for the
 * UI. The constructor fetches the SongBookDao accessor once from DbManager, and every load queries
 * it. Creating observers adds a SongBookObserver, and registering or unregistering an observer
 * routes it through CoreManager.
 */
package com.yy.android.yymusic.core.mine.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookListState;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * 加载 songBook 列表
 */
public class SongBookListLoader extends UIResponseAsyncDataLoader<SongBookListState> {

    private SongBookDao songBookSource;

    @Override
    protected LoaderResult<Result2<SongBookListState>> loadInBackgroundSafety() throws CoreException {
        // A null result or a failed query gives a state of false with a null list instead of an
        // exception. The cache holds {created, followed}; songs go only into created books.
        DbResult res = songBookSource.getCachedSongBooks();
        // Only element 0 of the data array is passed on. Data that is not an Object[] holding a
        // List first throws ClassCastException instead of giving a false state.
        SongBookListState result = (res != null && res.isSuccessful()) ?
            new SongBookListState(
                true, (List) ((Object[]) res.data)[0]) :
                    new SongBookListState(false, null);
        return new LoaderResult<Result2<SongBookListState>>(Result2.ofValue(result));
    }

    public SongBookListLoader(Context context) {
        super(context);
        songBookSource = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        addObserver(new SongBookObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        // Every observer passed here must implement CoreClient, or the cast throws
        // ClassCastException; the same holds when unregistering.
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        CoreManager.unregister((CoreClient) observer);
    }

}
