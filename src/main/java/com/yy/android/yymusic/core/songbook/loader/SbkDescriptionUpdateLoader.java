/*
 * Updates a songbook's description on the server using the current login ticket, then saves the
 * songbook the server returns through SongBookDao. The API core and DAO are looked up in the
 * constructor, and the request and save run in loadInBackgroundSafety.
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

public class SbkDescriptionUpdateLoader extends UIResponseAsyncDataLoader<UpdateResult> {

    private SongBookApiCore apiCore;
    private SongBookDao songbookStore;

    private String songbookId;
	private String description;

    public SbkDescriptionUpdateLoader(Context context, String songbookId, String description) {
        super(context, true);
        this.songbookId = songbookId;
        this.description = description;

        apiCore = ServiceLocator.getService(SongBookApiCore.class);
        songbookStore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
    }

    @Override
    protected LoaderResult<Result2<UpdateResult>> loadInBackgroundSafety() throws CoreException {
        // Starts with a null value, which is what the caller gets when the id or the ticket is
        // null. The cover and name loaders return a defaulted UpdateResult in that case instead.
        Result2<UpdateResult> result2 = Result2.ofValue(null);
        try {
        if (songbookId != null) {
        	String loginTicketString = MainThreadPoster.getInstance().getTicket();
            if (loginTicketString != null) {
	            SongbookResult result = apiCore.updateSongbookDesc(songbookId,
						description, loginTicketString);
	            if (result != null && result.isSuccess()) {
	                if (result.getData() != null) {
	                    SongBookInfo songBookInfo = new SongBookInfo(
	                            result.getData());
	                    songbookStore.saveSongBook(songBookInfo,null);
	                }
	                // True is reported after a successful call even when no data came back to
	                // save.
	                result2.setValue(new UpdateResult(true, ""));
	                return new LoaderResult<>(result2);
	            }else{
	                result2.setValue(new UpdateResult(false, ""));
	                return new LoaderResult<>(result2);
	            }
            }
        }
        
        }catch(LoginException e) {
            // Every LoginException caught here becomes an error result, with no shouldLogin check
            // like the one in the cover and name loaders.
            result2.setError(LoginErrorMapper.toErrorResult(e, true));
        }

        return new LoaderResult<>(result2);
    }

}
