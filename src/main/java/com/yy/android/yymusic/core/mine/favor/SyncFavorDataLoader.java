/*
 * Background loader that pulls the signed-in user's favourite MVs and personal songbook from the
 * server and writes them to the local database. Each of the two steps fetches a login ticket from
 * MainThreadPoster and is skipped when the ticket is null. The MV step runs first, and when it
 * returns no data the songbook step still runs. A LoginException from either ticket fetch ends the
 * sync and becomes an error result. Otherwise the result carries a null value. Other exceptions
 * reach UIResponseAsyncDataLoader, which maps them to error results.
 */
package com.yy.android.yymusic.core.mine.favor;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.MvListResult;
import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.MvVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mv.MvApiCore;
import com.yy.android.yymusic.core.mv.MvApiCoreImpl;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.praise.db.favor.MvFavorDb;
import com.yy.android.yymusic.core.praise.db.favor.MvFavorDbImpl;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCoreImpl;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * 同步“我收藏的”里面：歌单，Mv的内容到本地
 */
public class SyncFavorDataLoader extends
		UIResponseAsyncDataLoader {

	/**
	 * DAO accessors and API services are obtained once for each loader instance, at construction.
	 */
	private MvFavorDb praiseDao = (MvFavorDb) DbManager
			.getAccessor(MvFavorDbImpl.class);
	
	private SongBookSongsDao songbookDao = (SongBookSongsDao) DbManager
    		.getAccessor(SongBookSongsDaoImpl.class);

	private SongBookDao songBookStore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);

	private SongBookApiCore songBookApi = CoreManager.createService(SongBookApiCoreImpl.class);

	private MvApiCore mvApi = CoreManager.createService(MvApiCoreImpl.class);

	public SyncFavorDataLoader(Context context) {
		super(context);
	}

	@Override
	protected LoaderResult<Result2> loadInBackgroundSafety()
			throws CoreException {
		// The default outcome is a successful result with no value; only the LoginException path
		// replaces it.
		Result2<Void> result = Result2.ofValue(null);
		try {
			String mvTicket = null;
			// getTicket is static and is called through the instance; getInstance also creates the
			// main-thread handler.
			mvTicket = MainThreadPoster.getInstance().getTicket();
			if (mvTicket != null) {
				// 更新MV
				MvListResult mvResult = mvApi.syncReqFavorMvList(mvTicket);
				// Only a non-null, successful response with non-null data replaces the stored list
				// of favourite MVs.
				if (mvResult != null && mvResult.isSuccess()) {
					List<MvVo> mvs = mvResult.getData();
					if (mvs != null) {
						praiseDao.replaceFavorMvList(mvs);
					}
				}
			}
			
			String echoTicket = null;
			// A second ticket is fetched for the songbook request; if this throws, the MV data
			// saved above stays in place.
			echoTicket = MainThreadPoster.getInstance().getTicket();
			if (echoTicket != null) {
				// 更新歌曲
				SongbookResult songsResult = songBookApi.getPersonalSongbooks(echoTicket);

				if (songsResult != null) {
					SongbookVo vo = songsResult.getData();
					
					if (vo != null) {
						// Songs are converted into songbook-song rows keyed by the returned
						// songbook id before they are saved.
						songbookDao.saveSongs(SongInfoFactory.toSongBookSongs(vo.getSongList(), vo.getSongbookId()), null);
						// The favourites book itself is saved too, so that its count and page hear of the sync.
						songBookStore.saveSongBook(new SongBookInfo(vo), null);
					}
				}
			}
		} catch (LoginException e) {
			Logger2.error(this, e);
			result = Result2.ofError(LoginErrorMapper.toErrorResult(e, false));
		}
		// Raw types are used because this class extends UIResponseAsyncDataLoader without a type
		// argument.
		return new LoaderResult<Result2>(result);
	}

}
