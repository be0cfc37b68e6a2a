/*
 * Sends a new cover URL for a songbook to the server along with the current login ticket and, on
 * success, stores the songbook data the server returns. The outcome is one of four results. It is
 * true or false after a request, or an error result when the ticket lookup says the user must log
 * in. It is a defaulted UpdateResult when there is no songbook id or no ticket.
 */
package com.yy.android.yymusic.core.songbook.loader;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SbkCoverUpdateLoader extends UIResponseAsyncDataLoader<UpdateResult> {

    private SongBookApiCore apiCore;
    private SongBookDao songbookStore;
    private String songbookId;
	private String coverUrl;

    @Override
    protected LoaderResult<Result2<UpdateResult>> loadInBackgroundSafety() throws CoreException {
        if (songbookId != null) {
            String loginTicketString = null;

            try {
                loginTicketString = MainThreadPoster.getInstance().getTicket();                
            } catch(LoginException e) {
                if(e.shouldLogin()) {
                	return new LoaderResult<Result2<UpdateResult>>(Result2.<UpdateResult>ofError(LoginErrorMapper.toErrorResult(e, true)));
                }	
            }
            
            if(loginTicketString != null){
	            SongbookResult result = apiCore.updateSongbookCover(songbookId,
						coverUrl, loginTicketString);
	            if (result != null && result.isSuccess()) {
	                // The success result does not depend on the returned data: with null data
	                // nothing is saved locally, but true is still reported.
	                if (result.getData() != null) {
	                    SongBookInfo songBookInfo = new SongBookInfo(
	                            result.getData());
	                    songbookStore.saveSongBook(songBookInfo,null);
	                }
	                return new LoaderResult<Result2<UpdateResult>>(Result2
	                        .ofValue(new UpdateResult(true, "")));
	            }
	            // A null result or an unsuccessful server result gives false and leaves local
	            // storage unchanged.
	            return new LoaderResult<Result2<UpdateResult>>(Result2
	                    .ofValue(new UpdateResult(false, "")));
            }
        }

        return new LoaderResult<Result2<UpdateResult>>(Result2.ofValue(new UpdateResult()));
    }

    protected SbkCoverUpdateLoader() {
        super(null);
    }

}
