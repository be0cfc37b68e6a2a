/*
 * Removes a songbook on the server and, when that succeeds, from the local database, reporting the
 * outcome as a SongBookState. isForced picks the server call: deleteSongbook when true,
 * unlikePrivateSongbook otherwise. On success, the state carries true plus the integer the server
 * returned; on failure it carries false and 0. A null id yields a default SongBookState, and no
 * request is sent.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.IntegerResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.DbResult.ResultCode;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 删除歌本
 * 
 */
public class SongBookDelLoader extends
        UIResponseAsyncDataLoader<SongBookState> {

    private SongBookApiCore songBookApi;
    private SongBookDao songBookDao;

    private String songbookId;
    private boolean isForced;

    public SongBookDelLoader(Context context, String sbkId, boolean isForced) {
        super(context, true);
        this.songbookId = sbkId;
        this.isForced = isForced;

        songBookApi = ServiceLocator.getService(SongBookApiCore.class);
        songBookDao = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
    }

    @Override
    protected LoaderResult<Result2<SongBookState>> loadInBackgroundSafety()
            throws CoreException {
        if (songbookId != null) {

            IntegerResult apiDbResult = null;
            String sbkId = songbookId;
            if (isForced) {
                apiDbResult = songBookApi.deleteSongbook(sbkId);
            } else {
                apiDbResult = songBookApi.unlikePrivateSongbook(sbkId);
            }

            // The local row is removed only after the server confirms, so a failed or null
            // response leaves the local songbook in place.
            if (apiDbResult != null && apiDbResult.isSuccess()) {
                // 在数据库中删除歌本
                if (songbookId != null){
                    // Success is reported from the server response alone; the result of the DAO
                    // delete does not change it.
                    songBookDao.deleteSongBook(songbookId);
                } else {
                    new DbResult(ResultCode.Failed);
                }
                
                // The server's integer payload is passed through unchanged.
                SongBookState state = new SongBookState(true,
                        apiDbResult.getData());
                return new LoaderResult<Result2<SongBookState>>(
                        Result2.ofValue(state));
            } else {
                SongBookState state = new SongBookState(false, 0);
                return new LoaderResult<Result2<SongBookState>>(
                        Result2.ofValue(state));
            }
        }

        return new LoaderResult<Result2<SongBookState>>(
                Result2.ofValue(new SongBookState()));
    }
}
