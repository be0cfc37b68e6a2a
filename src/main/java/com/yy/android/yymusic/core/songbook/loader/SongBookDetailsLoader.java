/*
 * Loads one songbook with its song list for the UI, choosing between the local database and the
 * network. If the songbook is stored locally, or its id is "-1", the database copy is read. When
 * that copy has no songs and the network is up, the network copy is fetched, the songs and the
 * songbook row (with downloaded and total song counts) are saved, and the database is read again.
 * Songbooks that are not stored are fetched from the network and returned without being saved. The
 * observers built in onCreateObserver are handed to the save calls and registered with
 * CoreManager.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.entity.SongBookWithSongs;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.LocalSongObserver;
import com.yy.android.yymusic.core.songbook.observer.SbkSongsObserver;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

public class SongBookDetailsLoader extends UIResponseAsyncDataLoader<SongBookWithSongs> {

    private SongBookDao songBookDao;
    private SongBookSongsDao songBookSongsDao;

    private LocalSongOps localSongOps;

    private SongBookApiCore songBookApiCore;

    private PbSongBookDao pbSongBookDao;

    /**
     * Selects pbSongBookDao instead of SongBookApiCore in loadFromNetwork; stays false when the
     * two-argument constructor is used.
     */
    private boolean isPbSongBook;

    /**
     * Both are assigned only in onCreateObserver and then passed to the save calls, so they are
     * null until that method has run.
     */
    private SongBookObserver songBookObserver;
    private SbkSongsObserver sbkSongsObserver;

    private String songBookId;

    /**
     * Resolves every database accessor and service once, here; the loader keeps these references
     * for its whole life.
     */
    public SongBookDetailsLoader(Context context, String songBookId) {
        super(context);
        this.songBookDao = DbManager.getAccessor(SongBookDaoImpl.class);
        this.songBookSongsDao = DbManager.getAccessor(SongBookSongsDaoImpl.class);

        this.localSongOps = DbManager.getAccessor(LocalSongRepositoryImpl.class);

        this.songBookApiCore = ServiceLocator.getService(SongBookApiCore.class);

        this.pbSongBookDao = ServiceLocator.getService(PbSongBookDao.class);

        this.songBookId = songBookId;
    }

    public SongBookDetailsLoader(Context context, String songBookId, boolean isPbSongBook) {
        this(context, songBookId);
        this.isPbSongBook = isPbSongBook;
    }

    /**
     * A null id, a null songbook lookup or a failed songbook lookup gives null; only the songbook
     * lookup decides success, and the song list is whatever the second query's data holds.
     */
    private SongBookWithSongs loadFromDb(String songbookId) {
        if (songbookId != null) {
            DbResult<SongBookInfo> result = songBookDao.getSongBookById(songbookId);
            DbResult<List<SongBookSongsInfo>> songsResult = songBookSongsDao.queryBySongBookId(songbookId);
            if (result != null && result.isSuccessful()) {
                return new SongBookWithSongs(result.data, songsResult.data);
            }
        }
        return null;
    }

    /**
     * Returns null when no service result arrives or it reports failure; otherwise it returns a
     * SongBookWithSongs whose info or songs can be null if the payload is null.
     */
    private SongBookWithSongs loadFromNetwork(String songbookId) throws CoreException {
        ServiceResult serviceResult = null;
        SongBookWithSongs songBookWithSongs = null;

        // A failed public-songbook result is reset to null, so the shared success check below
        // treats both sources the same way.
        if (isPbSongBook) {
            serviceResult = pbSongBookDao.getSongBook(songbookId);
            if (serviceResult != null && serviceResult.isSuccess()) {
                PSongBookResult result = (PSongBookResult) serviceResult;
                serviceResult = result;
            } else {
                serviceResult = null;
            }
        } else {
            serviceResult = fetchSongBookResult(songbookId);
        }

        if (serviceResult != null && serviceResult.isSuccess()) {
            List<SongBookSongsInfo> songList = null;
            SongBookInfo songBookInfo = null;

            SongbookVo songbookVo = null;
            // PSongBook
            PSBookVo pSongbookvo = null;
            if (serviceResult != null && serviceResult.isSuccess()) {
                // The first pass builds SongBookInfo from whichever value object the result type
                // carries: SongbookVo or PSBookVo.
                if (serviceResult instanceof SongbookResult) {
                    SongbookResult result = (SongbookResult) serviceResult;
                    songbookVo = result.getData();
                    if (songbookVo != null) {
                        songBookInfo = new SongBookInfo(songbookVo);
                    }
                } else if (serviceResult instanceof PSongBookResult) {
                    PSongBookResult result = (PSongBookResult) serviceResult;
                    pSongbookvo = result.getData();
                    if (pSongbookvo != null) {
                        songBookInfo = new SongBookInfo(pSongbookvo);
                    }
                }
            }

            // The second pass converts the payload's songs, tagging each with the songbook id
            // taken from the same payload.
            if (serviceResult != null && serviceResult.isSuccess()) {
                if (serviceResult instanceof SongbookResult) {
                    SongbookResult result = (SongbookResult) serviceResult;
                    songbookVo = result.getData();
                    if (songbookVo != null) {
                        songList = SongInfoFactory.toSongBookSongs(songbookVo.getSongList(),
                                songbookVo.getSongbookId());
                    }
                } else if (serviceResult instanceof PSongBookResult) {
                    PSongBookResult result = (PSongBookResult) serviceResult;
                    pSongbookvo = result.getData();
                    if (pSongbookvo != null) {
                        songList = SongInfoFactory.toSongBookSongs(pSongbookvo.getSongs(),
                                pSongbookvo.getId());
                    }
                }

            }
            // A successful SongbookResult with null data still gives a non-null
            // SongBookWithSongs(null, null).
            songBookWithSongs = new SongBookWithSongs(songBookInfo, songList);
        }
        return songBookWithSongs;
    }

    /**
     * Id "-1" needs a login ticket from MainThreadPoster; without one this returns null, which
     * loadFromNetwork treats as a failure. A LoginException is rethrown as a CoreException built
     * by LoginErrorMapper.
     */
    private SongbookResult fetchSongBookResult(String songBookId) throws CoreException {
        try {
            SongbookResult result;
            if ("-1".equals(songBookId)) {
                String ticket = MainThreadPoster.getInstance().getTicket();
                result = ticket != null ? songBookApiCore.getPersonalSongbooks(ticket) : null;
            } else {
                result = songBookApiCore.getSongbook(songBookId);
            }
            return result;
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }

    }

    @Override
    protected LoaderResult<Result2<SongBookWithSongs>> loadInBackgroundSafety()
            throws CoreException {
        LoaderResult<Result2<SongBookWithSongs>> loaderResult = null;
        // A null id returns an empty Result2 without touching the database or network.
        if (songBookId == null) {
            Result2<SongBookWithSongs> holder = new Result2<SongBookWithSongs>();
            return new LoaderResult<Result2<SongBookWithSongs>>(holder);
        }

        String songbookId = songBookId;

        boolean isInDb = false;
        // the "-1" songbook is always treated as stored, without a db check
        if ("-1".equals(songbookId)) {
            isInDb = true;
        } else {
            // If the existence query fails or returns nothing, isInDb stays false, and the
            // songbook is fetched from the network without being saved.
            DbResult<Boolean> isInDbResult = songBookDao.isSongBookExists(songbookId);
            if (isInDbResult != null && isInDbResult.isSuccessful()) {
                isInDb = isInDbResult.data;
            }
        }
        if (isInDb) {
            SongBookWithSongs songBookWithSongs = loadFromDb(songBookId);
            boolean isAvailable = SettingsConfig.isNetworkAvailable(getContext());
            boolean isEmpty = songBookWithSongs == null
                    || CollectionUtils.isEmpty(songBookWithSongs.getSongs());
            // The network is used only when online and the stored copy is missing or has no songs;
            // offline, the stored copy is returned even when it is empty.
            if (isAvailable && isEmpty) {
                songBookWithSongs = loadFromNetwork(songBookId);
                if (songBookWithSongs != null) {
                    SongBookInfo songBookInfo = songBookWithSongs.getInfo();
                    List<SongBookSongsInfo> songs = songBookWithSongs.getSongs();

                    // Songs are written before the songbook row, and the observer lets the song
                    // store notify this loader.
                    songBookSongsDao.saveSongs(songs, sbkSongsObserver);

                    // The downloaded count is the number of songbook songs whose id matches any
                    // local song id. For example, songs A, B, C with local songs A and C give
                    // downloadedCount 2 and songsCount 3. A song that appears twice is counted
                    // twice.
                    if (songBookInfo != null) {
                        DbResult<List<LocalSongInfo>> result1 = localSongOps.getLocalSongs();
                        int downloadedCount = 0;
                        if (result1 != null && result1.isSuccessful() && songs != null) {
                            List<LocalSongInfo> localSongs = result1.data;
                            for (SongBookSongsInfo songsInfo : songs) {
                                boolean isIn = false;
                                if (songsInfo != null && songsInfo.getSongId() != null
                                        && localSongs != null) {
                                    for (LocalSongInfo info : localSongs) {
                                        if (info != null && info.getSongId() != null
                                                && songsInfo.getSongId().equals(info.getSongId())) {
                                            isIn = true;
                                            break;
                                        }
                                    }
                                }
                                if (isIn) {
                                    downloadedCount++;
                                }
                            }
                        }
                        int songsCount = songs != null ? songs.size() : 0;
                        songBookInfo.setDownloadedCount(downloadedCount);
                        songBookInfo.setSongsCount(songsCount);
                        // The songbook row is saved with both counts already set, so the stored
                        // counts match the songs just written.
                        songBookDao.saveSongBook(songBookInfo, songBookObserver);
                    } else {
                        DbResult<SongBookInfo> result = new DbResult<SongBookInfo>(
                                DbResult.ResultCode.Failed);
                    }
                }
                // The result is read back from the database so it matches the stored rows. If the
                // network fetch returned null, this returns the earlier stored copy again.
                songBookWithSongs = loadFromDb(songBookId);
            }
            // The value may be null, for example when loadFromDb finds no row.
            Result2<SongBookWithSongs> result2 = Result2.ofValue(songBookWithSongs);
            loaderResult = new LoaderResult<Result2<SongBookWithSongs>>(result2);
        } else {
            // When the songbook is not stored, the network copy is returned as-is and nothing is
            // written, so null here means the fetch failed or was skipped.
            SongBookWithSongs songBookWithSongs = loadFromNetwork(songBookId);
            Result2<SongBookWithSongs> result2 = Result2.ofValue(songBookWithSongs);
            loaderResult = new LoaderResult<Result2<SongBookWithSongs>>(result2);
        }
        return loaderResult;
    }

    /**
     * Keeps references only to the two observers that the save calls need; LocalSongObserver is
     * added without being kept.
     */
    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();

        songBookObserver = new SongBookObserver(this);
        sbkSongsObserver = new SbkSongsObserver(this);

        addObserver(songBookObserver);
        addObserver(sbkSongsObserver);
        addObserver(new LocalSongObserver(this));
    }

    /**
     * Each observer is cast to CoreClient, so every observer added in onCreateObserver must
     * implement it or registration throws ClassCastException.
     */
    @Override
    protected void registerObserver(LoaderObserver observer) {
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        CoreManager.unregister((CoreClient) observer);
    }

}
