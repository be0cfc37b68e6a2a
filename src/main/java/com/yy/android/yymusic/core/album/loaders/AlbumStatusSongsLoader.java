package com.yy.android.yymusic.core.album.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.AlbumResult;
import com.yy.android.yymusic.api.vo.base.AlbumVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.album.AlbumDetailClient;
import com.yy.android.yymusic.core.album.observers.AlbumStatusSongObserver;
import com.yy.android.yymusic.core.album.songstatus.AlbumWithSongStatus;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.utils.ConversionUtils;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * Loads an album together with the songbook status of each of its songs.
 */
public class AlbumStatusSongsLoader extends UIResponseAsyncDataLoader<AlbumWithSongStatus> {

    private SongBookSongsDao songbookDb;
    private AlbumDetailClient albumService;
    private String albumId;

    public AlbumStatusSongsLoader(Context context, String albumId) {
        super(context);
        songbookDb = (SongBookSongsDao) DbManager
                .getAccessor(SongBookSongsDaoImpl.class);
        albumService = ServiceLocator.getService(AlbumDetailClient.class);
        this.albumId = albumId;
    }

    @Override
    protected LoaderResult<Result2<AlbumWithSongStatus>> loadInBackgroundSafety() throws CoreException {
        AlbumVo album = null;
        AlbumResult albumResult = albumService.getAlbum(albumId);
        if (albumResult != null && albumResult.isSuccess()) {
            album = albumResult.getData();
        }
        if (null != album) {
            DbResult queryResult = songbookDb.queryBySongBookId("-1");

            List songsInSongbook = null;

            if (queryResult != null) {
                songsInSongbook = (List) queryResult.data;
            }

            SongStateHolder stateHolder = new SongStateHolder(songsInSongbook, ConversionUtils.toSongBaseInfos(album.getSongList()));
            List<SongStatus> statuses = stateHolder.buildStatuses();

            return new LoaderResult<Result2<AlbumWithSongStatus>>(Result2.ofValue(new AlbumWithSongStatus(
                    album, statuses)));
        } else {
            Result2<AlbumWithSongStatus> error = new Result2<AlbumWithSongStatus>();
            error.setError(CoreError.serverError());
            return new LoaderResult<Result2<AlbumWithSongStatus>>(error);
        }
    }

    @Override
    protected void onCreateObserver() {
        addObserver(new AlbumStatusSongObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        CoreManager.unregister((CoreClient) observer);
    }

}
