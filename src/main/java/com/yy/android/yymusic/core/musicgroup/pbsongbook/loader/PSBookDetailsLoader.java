/*
 * Loads the details of one public song book and combines them with local state into a
 * PSBookSnapshot. The background load fetches the book from the server, then reads the local song
 * book table to derive a relationship code. It also reads the favourites list, asks GroupService
 * whether the user joined the book's group, and saves the book back to the database with the
 * observer made in onCreateObserver. The loader registers itself with CoreManager as a
 * JoinGroupClient, so onGroupJoined can refresh the joined flag of the snapshot already loaded.
 */
package com.yy.android.yymusic.core.musicgroup.pbsongbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.musicgroup.group.GroupService;
import com.yy.android.yymusic.core.musicgroup.group.client.JoinGroupClient;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.observer.PSBookDetailsObserver;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * 乐单详情页加载Loader
 * 
 */
public class PSBookDetailsLoader extends UIResponseAsyncDataLoader<PSBookSnapshot>
        implements JoinGroupClient {
    private SongBookDao songBookDbCore;
    private SongBookSongsDao songDbCore;
    private PbSongBookDao recommendApiCore;
    /**
     * Created in onCreateObserver and passed to saveSongBook in syncDb; it holds its default null
     * until onCreateObserver runs.
     */
    private PSBookDetailsObserver psBookObserver;
    private String userId;
    private String songBookId;

    public PSBookDetailsLoader(Context context, String songBookId, String userId) {
        super(context);
        recommendApiCore = CoreManager.createService(PbSongBookDao.class);
        songBookDbCore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
        songDbCore = (SongBookSongsDao) DbManager.getAccessor(SongBookSongsDaoImpl.class);
        this.songBookId = songBookId;
        this.userId = userId;
    }

    /**
     * Returns 0 when the book, its id or its local row is missing, or when the section id matches
     * neither constant; it returns 1 for "mySbk200" and 2 for "mySbk100". For example, a local row
     * with section id "mySbk100" yields 2.
     */
    private int getRelationship(PSBookVo psBook) {
        int model = 0;
        if ((null != psBook) && (null != psBook.getId())) {
            SongBookInfo songBook = getSongBookFromDb(psBook.getId());
            if (songBook != null) {
                if ("mySbk200".equals(songBook.getSectionId())) {
                    model = 1;
                } else if ("mySbk100".equals(songBook.getSectionId())) {
                    model = 2;
                }
            }
        }

        return model;
    }

    /**
     * Returns null when the query result is null or not successful; otherwise it casts the
     * result's data to SongBookInfo.
     */
    private SongBookInfo getSongBookFromDb(String id) {
        SongBookInfo songBook = null;
        DbResult result = songBookDbCore.getSongBookById(id);
        if (null != result && result.isSuccessful()) {
            songBook = (SongBookInfo) result.data;
        }

        return songBook;
    }

    /**
     * Reads the songs stored under song book id "-1". Unlike getSongBookFromDb it does not check
     * isSuccessful, so it casts and returns whatever data a non-null result carries; a null result
     * gives null.
     */
    private List<SongBookSongsInfo> getFavorList() {

        List<SongBookSongsInfo> songs = null;

        DbResult result = songDbCore.queryBySongBookId("-1");
        if (null != result) {
            songs = (List<SongBookSongsInfo>) result.data;
        }

        return songs;
    }

    private PSongBookResult getDetails(String sbkId) throws CoreException {
        return recommendApiCore.getSongBook(sbkId);
    }

    /**
     * Any exception, including a NullPointerException when the book has no group, is logged and
     * treated as not joined, so a failed lookup does not fail the whole load.
     */
    private boolean isJoinedGroup(PSBookVo data) {
        boolean isJoined = false;
        try {
            isJoined = ServiceLocator.getService(GroupService.class).isJoined(data.getGroup().getId());
        } catch (Exception e) {
            Logger2.i(this, "request is joined group error");
            isJoined = false;
        }
        return isJoined;
    }

    @Override
    protected LoaderResult<Result2<PSBookSnapshot>> loadInBackgroundSafety()
            throws CoreException {
        Result2<PSBookSnapshot> result = new Result2<PSBookSnapshot>();
        try {
            PSongBookResult response = getDetails(songBookId);
            // A null or unsuccessful response is reported as a network error, and a successful
            // response without data as a server error. A CoreException thrown during the request
            // replaces either with its own error.
            if (null != response && response.isSuccess()) {
                if (response.getData() != null) {
                    // 计算出关联模式、最爱、是否加入乐群
                    int model = getRelationship(response.getData());
                    List<SongBookSongsInfo> songs = getFavorList();
                    boolean isJoined = isJoinedGroup(response.getData());
                    PSBookSnapshot snapshot = new PSBookSnapshot(
                            response.getData(), model, isJoined, (List) songs);
                    result.setValue(snapshot);
                    // The book is saved after the snapshot is built, so the stored song count
                    // comes from the snapshot's song statuses.
                    syncDb(snapshot);
                } else {
                    result.setError(CoreError.serverError());
                }
            } else {
                result.setError(CoreError.networkError());
            }
        } catch (CoreException e) {
            result.setError(e.getError());
        }
        return new LoaderResult<>(result);
    }

    private void syncDb(PSBookSnapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        SongBookInfo songBook = new SongBookInfo(snapshot.getBook());
        // A snapshot without song statuses is stored with a count of 0; otherwise the count is the
        // size of that list.
        songBook.setSongsCount(snapshot.getSongStatuses() == null ? 0 : snapshot.getSongStatuses()
                .size());
        songBookDbCore.saveSongBook(songBook, psBookObserver);
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        // The observer gets this loader, a null second argument and the song book id. It is then
        // added to the loader's observers, which the register and unregister overrides below
        // connect to CoreManager.
        psBookObserver = new PSBookDetailsObserver(this, null, songBookId);
        addObserver(psBookObserver);
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        super.registerObserver(observer);
        CoreManager.register((CoreClient) observer);
        // The loader itself is registered too, so CoreManager can deliver onGroupJoined to it;
        // unregisterObserver removes both again.
        CoreManager.register(this);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        super.unregisterObserver(observer);
        CoreManager.unregister((CoreClient) observer);
        CoreManager.unregister(this);
    }

    @Override
    public void onGroupJoined() {
        if (null != getData()) {
            if (null != getData().getData()) {
                PSBookSnapshot snapshot = getData().getData().getValue();
                if (null != snapshot && null != snapshot.getBook()) {
                    boolean isJoined = isJoinedGroup(snapshot.getBook());
                    snapshot.setChecked(isJoined);
                }
            }
        }
    }
}
