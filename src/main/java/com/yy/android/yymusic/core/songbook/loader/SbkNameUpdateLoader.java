/*
 * Renames a songbook on the server using the current login ticket and, on success, saves the
 * songbook the server returns. The flow matches the cover loader. It gives a login-required error,
 * true or false after the request, or a defaulted UpdateResult when there is no id or no ticket.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SbkNameUpdateLoader extends UIResponseAsyncDataLoader<UpdateResult> {

    private SongBookApiCore apiCore;
    private SongBookDao songbookStore;

    private String songbookId;
	private String name;

    /**
     * The services are looked up at construction; the id and the new name stay fixed for the
     * loader's lifetime.
     */
    public SbkNameUpdateLoader(Context context, String songbookId, String name) {
        super(context, true);
        this.songbookId = songbookId;
        this.name = name;

        apiCore = ServiceLocator.getService(SongBookApiCore.class);
        songbookStore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
    }

    @Override
    public LoaderResult<Result2<UpdateResult>> loadInBackgroundSafety() throws CoreException {
        if (songbookId != null) {
            String loginTicketString = null;
            
            try {
                loginTicketString = MainThreadPoster.getInstance().getTicket();
            } catch(LoginException e) {
                // Only a login-required exception produces an error. Any other LoginException
                // leaves the ticket null, so the method ends with the defaulted result.
                if(e.shouldLogin()) {
                	return new LoaderResult<Result2<UpdateResult>>(Result2.<UpdateResult>ofError(LoginErrorMapper.toErrorResult(e, true)));            	
                }
            }
            
            if (loginTicketString != null) {
	            SongbookResult result = apiCore.renameSongbook(songbookId, name,
						loginTicketString);
	            // A null result or an unsuccessful server result gives false and leaves local
	            // storage unchanged. True is reported even when no data came back to save.
	            if (result != null && result.isSuccess()) {
	                if (result.getData() != null) {
	                    SongBookInfo songBookInfo = new SongBookInfo(
	                            result.getData());
	                    songbookStore.saveSongBook(songBookInfo,null);
	                }
	                return new LoaderResult<Result2<UpdateResult>>(Result2
	                        .<UpdateResult>ofValue(new UpdateResult(true, "")));
	            }
	            return new LoaderResult<Result2<UpdateResult>>(Result2
	                    .<UpdateResult>ofValue(new UpdateResult(false, "")));
            }
        }

        return new LoaderResult<Result2<UpdateResult>>(Result2
                .<UpdateResult>ofValue(new UpdateResult()));
    }
}
