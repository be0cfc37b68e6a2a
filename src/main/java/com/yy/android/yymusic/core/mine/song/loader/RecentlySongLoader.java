/*
 * Builds the list of recently played songs, each with its SongStatus, for the UI. A background
 * load reads the recent songs and the songs of the song book with id "-1". It feeds both lists
 * into a SongStateHolder, which combines them into statuses. Observers for recent-song and
 * favourite-song messages are registered with both the base loader and CoreManager, so changes in
 * either source can trigger a reload.
 */
package com.yy.android.yymusic.core.mine.song.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.RecentSongDao;
import com.yy.android.yymusic.core.mine.song.db.RecentSongOps;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.song.observer.RecentlySongObserver;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.songbook.observer.FavorSongsObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * Description: recent play song data source
 */
public class RecentlySongLoader extends
        UIResponseAsyncDataLoader<List<SongStatus>> {

    private RecentSongOps recentSongService =
            (RecentSongOps) DbManager.getAccessor(RecentSongDao.class);
    /**
     * Second accessor, used only to read the song book's songs so each recent song can be matched
     * against them.
     */
    private SongBookSongsDao songbookDao =
            (SongBookSongsDao) DbManager
                    .getAccessor(SongBookSongsDaoImpl.class);
    /**
     * One holder is kept for the loader's lifetime, so each load overwrites the lists it got from
     * the previous load before building statuses.
     */
    private SongStateHolder stateHolder = new SongStateHolder();

    private RecentlySongObserver recentlySongObserver;

    public RecentlySongLoader(Context context) {
        super(context);
    }

    @Override
    protected LoaderResult<Result2<List<SongStatus>>> loadInBackgroundSafety() throws CoreException {
        // Starts as an empty Result2, so a failed or null recent-song query still yields a
        // non-null LoaderResult, unlike the count loader.
        Result2<List<SongStatus>> result = new Result2<List<SongStatus>>();

        DbResult recentlySong = recentSongService.getRecentSongs();
        if (recentlySong != null && recentlySong.isSuccessful()) {
            List recentlySongInfoList = (List) recentlySong.data;
            // 我的最爱
            DbResult dbResult = songbookDao.queryBySongBookId(
                    "-1");
            // Only a null result is checked here, not isSuccessful; if the query is unsuccessful,
            // whatever data it carries is passed on, and a null result gives a null list.
            List allSongs = dbResult != null ? (List) dbResult.data : null;
            // Both lists must be set before buildStatuses, which reads them from the holder.
            stateHolder.setSongs(recentlySongInfoList);
            stateHolder.setAllSongs(allSongs);

            result = Result2.ofValue(
                    stateHolder.buildStatuses());
        }

        return new LoaderResult<Result2<List<SongStatus>>>(result);

    }

    /**
     * 设定需要监听相应的CORE消息
     */
    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        recentlySongObserver = new RecentlySongObserver(this);
        addObserver(recentlySongObserver);
        // Second observer, so the list also responds to favourite-song messages, not only to
        // recent-play ones.
        addObserver(new FavorSongsObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver clientDelegate) {
        super.registerObserver(clientDelegate);
        // Each observer must also be a CoreClient, or this cast throws ClassCastException.
        CoreManager.register((CoreClient) clientDelegate);
    }

    @Override
    protected void unregisterObserver(LoaderObserver clientDelegate) {
        super.unregisterObserver(clientDelegate);
        CoreManager.unregister((CoreClient) clientDelegate);
    }

}
