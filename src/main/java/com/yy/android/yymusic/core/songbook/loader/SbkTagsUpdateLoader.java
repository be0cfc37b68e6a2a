/*
 * Sends new tags for one songbook to the server using the login ticket and, on success, stores the
 * returned songbook in the local database. The result is an UpdateResult: true when the server
 * accepted the change, false when it refused it. A default UpdateResult is returned when the id is
 * null or no ticket is available. A login failure becomes an error Result2 instead of an
 * exception.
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
import com.yy.android.yymusic.core.songbook.entity.UpdateResult;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 更新歌本
 *
 */
public class SbkTagsUpdateLoader extends
		UIResponseAsyncDataLoader<UpdateResult> {

	private SongBookApiCore songBookApi;
	private String songbookId;
	private String tags;
	private SongBookDao songBookDao;

	public SbkTagsUpdateLoader(Context context, String songbookId, String tags) {
		super(context, true);
		this.songbookId = songbookId;
		this.tags = tags;
		songBookApi = ServiceLocator.getService(SongBookApiCore.class);
		songBookDao = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
	}

	@Override
	protected LoaderResult<Result2<UpdateResult>> loadInBackgroundSafety()
			throws CoreException {
		if (songbookId != null) {
			// The ticket is read before any request; a LoginException returns the mapped error at
			// once, and no update is sent.
			String ticket = null;
			try {
				MainThreadPoster poster = MainThreadPoster.getInstance();
				ticket = poster.getTicket();
			} catch (LoginException e) {
				// 登录失败处理
				Result2<UpdateResult> errorResult = Result2
						.ofError(LoginErrorMapper
								.toErrorResult(e, true));

				return new LoaderResult<Result2<UpdateResult>>(errorResult);
			}

			if (ticket != null) {
				SongbookResult apiDbResult = songBookApi
						.updateSongbookTags(songbookId, tags, ticket);
				if (apiDbResult != null && apiDbResult.isSuccess()) {
					// Success is reported even when the response has no songbook data; in that
					// case the local copy is left unchanged.
					if (apiDbResult.getData() != null) {
						SongBookInfo songBook = new SongBookInfo(
								apiDbResult.getData());
						songBookDao.saveSongBook(songBook, null);
					}
					UpdateResult state = new UpdateResult(true, "");
					return new LoaderResult<Result2<UpdateResult>>(
							Result2.ofValue(state));
				} else {
					UpdateResult state = new UpdateResult(false, "");
					return new LoaderResult<Result2<UpdateResult>>(
							Result2.ofValue(state));
				}
			}
		}

		// Reached when the id is null or the ticket is null.
		return new LoaderResult<Result2<UpdateResult>>(
				Result2.ofValue(new UpdateResult()));
	}

}
