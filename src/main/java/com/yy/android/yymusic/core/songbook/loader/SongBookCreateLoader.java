/*
 * Sends a songbook to the server, then stores the returned songbook locally and hands it to the
 * UI. useNewProtocol picks the params type: SongBookParams when true, the SongBookUpdateParams
 * subtype otherwise. The server's raw text is parsed as PSongBookResult when isPbSongBook is set
 * and as SongbookResult otherwise. The loader returns the saved songbook, or null when the
 * request, the parsing or the database save fails.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.params.SongBookParams;
import com.yy.android.yymusic.core.base.params.SongBookUpdateParams;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.DbResult.ResultCode;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao;
import com.yy.android.yymusic.core.songbook.SongBookService;
import com.yy.android.yymusic.core.songbook.SongBookServiceImpl;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.util.json.JsonUtils;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SongBookCreateLoader extends
        UIResponseAsyncDataLoader<SongBookInfo> {

    private SongBookInfo songBookInfo;
    /**
     * Set only by the second constructor; otherwise null goes into the params.
     */
    private String sectionName = null;
    private boolean isPbSongBook = false;
    private boolean useNewProtocol = false;
    private String remark = null;

    private PbSongBookDao pbSongBookService;
    private SongBookService remoteService;

    private SongBookDao songBookDao;
    private LocalSongOps localSongDao;

    public SongBookCreateLoader(Context context, SongBookInfo songBookInfo,
            boolean isPbSongBook, boolean useNewProtocol) {
        super(context, true);
        this.songBookInfo = songBookInfo;
        this.isPbSongBook = isPbSongBook;
        this.useNewProtocol = useNewProtocol;

        pbSongBookService = CoreManager.createService(PbSongBookDao.class);

        remoteService = ServiceLocator
                .getService(SongBookServiceImpl.class);
        songBookDao = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
        localSongDao = (LocalSongOps) DbManager.getAccessor(LocalSongRepositoryImpl.class);
    }

    /**
     * Runs the main constructor first, so all services are set up before sectionName is stored.
     */
    public SongBookCreateLoader(Context context, SongBookInfo songBookInfo,
            String sectionName, boolean isPbSongBook, boolean useNewProtocol) {
        this(context, songBookInfo, isPbSongBook, useNewProtocol);

        this.sectionName = sectionName;
    }

    @Override
    protected LoaderResult<Result2<SongBookInfo>> loadInBackgroundSafety()
            throws CoreException {
        SongBookParams params;
        // Both branches pass the same songbook, remark and section name; only the params class
        // differs.
        if (useNewProtocol) {
            params = new SongBookParams(this.songBookInfo, remark, sectionName);
        } else {
            params = new SongBookUpdateParams(songBookInfo, remark, sectionName);
        }

        SongBookInfo songbook = null;
        // The same two flags are also given to the service, which returns the response as text, or
        // null.
        String apiResult = remoteService
                .fetchSongbookText(params, isPbSongBook, useNewProtocol);

        if (apiResult != null) {
            if (isPbSongBook) {
                PSongBookResult apiDbResult = JsonUtils.fromJson(apiResult,
                        PSongBookResult.class);
                // A successful response builds a SongBookInfo from its data; a null parse result
                // or a failure leaves songbook null.
                songbook = apiDbResult != null && apiDbResult.isSuccess() ? new SongBookInfo(
                        apiDbResult.getData()) : null;
            } else {
                SongbookResult apiDbResult = JsonUtils.fromJson(apiResult,
                        SongbookResult.class);
                songbook = apiDbResult != null && apiDbResult.isSuccess() ? new SongBookInfo(
                        apiDbResult.getData()) : null;
            }
        }

        boolean result = false;
        if (songbook != null) {
            if (songbook != null) {
                DbResult saveResult = null;
                if (songbook != null) {
                    // 设置歌本入库后sectionId
                    songbook.setSectionId("mySbk200");
                    saveResult = songBookDao.saveSongBook(songbook, null);
                } else {
                    saveResult = new DbResult(ResultCode.Failed);
                }

                // The save counts as successful only when the DbResult is non-null and reports
                // success.
                result = (saveResult != null && saveResult.isSuccessful());
            }
        }

        // A failed save drops the server's songbook, so the UI receives null even though the
        // server call succeeded.
        songbook = result ? songbook : null;

        LoaderResult<Result2<SongBookInfo>> loaderResult = new LoaderResult<Result2<SongBookInfo>>(
                Result2.ofValue(songbook));

        return loaderResult;
    }
}
