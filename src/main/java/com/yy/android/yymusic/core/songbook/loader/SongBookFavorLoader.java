/*
 * Sends a like or unlike request for a songbook, through a public or private endpoint chosen by
 * the flags, and on success mirrors the change in local storage. On a successful reply, the songs
 * passed in by the caller are saved. A like then saves the songbook row with song counts and a
 * section id and calls queryDeadline("song_book"). An unlike deletes the songbook row. The result
 * carries a FlagHolder with the requested state, a server error when the request fails, or a
 * mapped login error.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.business.data.store.DeadlineStore;
import com.yy.android.yymusic.core.business.data.store.DeadlineStoreImpl;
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
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.entity.FlagHolder;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

public class SongBookFavorLoader extends UIResponseAsyncDataLoader<FlagHolder> {

    /**
     * True sends a like and false an unlike; the same value goes into the returned FlagHolder.
     */
    private boolean isFavor;

    private SongBookSongsDao songBookSongsDao;

    private SongBookApiCore songBookApiCore;

    private String songBookId;

    private SongBookDao songBookDao;

    private LocalSongOps localSongOps;

    private DeadlineStore deadlineStore;

    /**
     * The caller supplies the songbook and songs; they are written to storage only after the
     * server accepts the request and are never fetched here.
     */
    private SongBookInfo songBookInfo;

    private List<SongBookSongsInfo> songs;

    /**
     * Chooses between the public and private like and unlike endpoints.
     */
    private boolean isPublic;

    /**
     * 采集曲谱或者取消采集曲谱
     * 
     * @param isPublic 是否是公共曲谱
     */
    public SongBookFavorLoader(Context context, String songBookId, boolean isFavor,
            boolean isPublic, SongBookInfo songBookInfo, List<SongBookSongsInfo> songs) {
        super(context, true);

        this.songBookSongsDao = DbManager.getAccessor(SongBookSongsDaoImpl.class);

        this.songBookApiCore = ServiceLocator.getService(SongBookApiCore.class);

        this.songBookDao = DbManager.getAccessor(SongBookDaoImpl.class);

        this.localSongOps = DbManager.getAccessor(LocalSongRepositoryImpl.class);

        this.deadlineStore = DbManager.getAccessor(DeadlineStoreImpl.class);

        this.songBookId = songBookId;
        this.isFavor = isFavor;
        this.songs = songs;
        this.songBookInfo = songBookInfo;
        this.isPublic = isPublic;
    }

    @Override
    protected LoaderResult<Result2<FlagHolder>> loadInBackgroundSafety() throws CoreException {
        // Stays a null value, not an error, when the id or the login ticket is null.
        Result2<FlagHolder> result = Result2.ofValue(null);

        if (songBookId != null) {
            String ticket = null;
            try {
                ticket = MainThreadPoster.getInstance().getTicket();
                IntegerResult serviceResult = null;
                // Without a ticket no request is sent, so the caller gets the empty value result
                // and not an error.
                if (ticket != null) {
                    String sbk = songBookId;
                    // The two flags pick one of four endpoints: like or unlike, each in a public
                    // or private form.
                    if (isFavor) {
                        if (isPublic) {
                            serviceResult = songBookApiCore.likePublicSongbook(sbk);
                        } else {
                            serviceResult = songBookApiCore.likePrivateSongbook(sbk);
                        }
                    } else {
                        if (isPublic) {
                            serviceResult = songBookApiCore.unlikePublicSongbook(sbk);
                        } else {
                            serviceResult = songBookApiCore.unlikePrivateSongbook(sbk);
                        }
                    }

                    // code 111 is handled like a success
                    if (serviceResult != null
                            && (serviceResult.isSuccess() || (serviceResult != null && serviceResult
                                    .getCode() == 111))) {
                        SongBookInfo songbook = songBookInfo;
                        List<SongBookSongsInfo> songsInfos = songs;
                        boolean isCollected = isFavor;
                        if (songsInfos != null) {
                            // Songs are saved on both the like and the unlike path, with no
                            // observer, so no loader is notified through this call.
                            songBookSongsDao.saveSongs(songsInfos, null);
                        }
                        if (isCollected) {
                            // The songbook row is saved whenever songbook is non-null, but its
                            // counts and section id are set only when a song list was supplied.
                            if (songbook != null) {
                                if (songsInfos != null) {
                                    DbResult<List<LocalSongInfo>> result1 = localSongOps
                                            .getLocalSongs();
                                    // Counts supplied songs whose id matches any local song id.
                                    // For example, three songs with two of them stored locally
                                    // give downloadedCount 2 and songsCount 3.
                                    int downloadedCount = 0;
                                    if (result1 != null && result1.isSuccessful()
                                            && songsInfos != null) {
                                        List<LocalSongInfo> localSongs = result1.data;
                                        for (SongBookSongsInfo songsInfo : songsInfos) {
                                            boolean isIn = false;
                                            if (songsInfo != null && songsInfo.getSongId() != null
                                                    && localSongs != null) {
                                                for (LocalSongInfo info : localSongs) {
                                                    if (info != null && info.getSongId() != null
                                                            && songsInfo.getSongId().equals(
                                                                    info.getSongId())) {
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
                                    int songsCount = songsInfos == null ? 0 : songsInfos.size();
                                    songbook.setDownloadedCount(downloadedCount);
                                    songbook.setSongsCount(songsCount);
                                    // Every liked songbook gets this fixed section id before it is
                                    // saved.
                                    songbook.setSectionId("mySbk100");
                                }
                                songBookDao.saveSongBook(songbook, null);
                            } else {
                                DbResult<SongBookInfo> result2 = new DbResult<SongBookInfo>(
                                        DbResult.ResultCode.Failed);
                            }
                            // Runs after each successful like, whether or not a songbook row was
                            // written.
                            deadlineStore.queryDeadline("song_book");
                        } else {
                            if (songbook != null) {
                                // The row is deleted by the id held in the songbook object, not by
                                // the id the loader was built with; with a null songbook nothing
                                // is deleted.
                                String songBookId = songbook.getSongBookId();
                                if (songBookInfo != null) {
                                    songBookDao.deleteSongBook(songBookId);
                                } else {
                                    DbResult<SongBookInfo> result2 = new DbResult<SongBookInfo>(
                                            DbResult.ResultCode.Failed);
                                }
                            }
                        }
                        // The flag reports the state that was requested, which the server accepted
                        // or answered with code 111.
                        FlagHolder flagHolder = new FlagHolder(isCollected);
                        result.setValue(flagHolder);
                    } else {
                        // A null reply or any other code becomes a generic server error, and
                        // storage is left untouched.
                        result = Result2.ofError(CoreError.serverError());
                    }
                }
            } catch (LoginException e) {
                // A LoginException from the ticket lookup or the API call becomes an error result
                // instead of being thrown.
                result = Result2.ofError(LoginErrorMapper.toErrorResult(e, true));
            }
        }
        return new LoaderResult<Result2<FlagHolder>>(result);
    }

}
