/*
 * Fetches a songbook from SongBookService by its id and one song id, then writes the song and the
 * fetched songbook to local storage. It reports true only when both writes succeed.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.base.params.SongIdsParams;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.praise.db.favor.SongFavorDb;
import com.yy.android.yymusic.core.praise.db.favor.SongFavorDbImpl;
import com.yy.android.yymusic.core.songbook.SongBookService;
import com.yy.android.yymusic.core.songbook.SongBookServiceImpl;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SbkRemoveSongLoader extends UIResponseAsyncDataLoader<Boolean> {

    private SongBaseInfo song;
    private String songbookId = null;

    private SongFavorDb songbookSongDao;
    private SongBookDao songbookStore;
    private SongBookService songbookService;

    public SbkRemoveSongLoader(Context context, String songBookId, SongBaseInfo song) {
        super(context, true);

        this.songbookId = songBookId;
        this.song = song;

        songbookService = ServiceLocator.getService(SongBookServiceImpl.class);

        songbookSongDao = (SongFavorDb) DbManager.getAccessor(SongFavorDbImpl.class);
        songbookStore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
    }

    @Override
    protected LoaderResult<Result2<Boolean>> loadInBackgroundSafety() throws CoreException {
        
        Boolean success = false;
        
        // song must not be null, because its id is read before any check.
        SongIdsParams params = new SongIdsParams();
        params.setId(songbookId);
        params.setSongIds(song.getSongId());
        
        SongbookVo songbook = songbookService.getSongbook(params);
        // A null songbook from the service skips both writes and yields false.
        if(songbook != null) {
            SongBookInfo songbookInfo = new SongBookInfo(songbook);
        
            // Both writes run even if the first one fails. The result is true only when both
            // DbResults report success, so a failed song write followed by a successful songbook
            // save still gives false.
            DbResult removeResult = songbookSongDao.addSongToSongBook(song, songbookId);
            DbResult saveResult = songbookStore.saveSongBook(songbookInfo, null);
        
            if (removeResult.isSuccessful() && saveResult.isSuccessful()) {
                success = true;
            }
        }
        
        Result2<Boolean> result2 = Result2.ofValue(success);
        return new LoaderResult<>(result2);
    }
}
