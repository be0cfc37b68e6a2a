/*
 * Loads a songbook and the status of each of its songs in the background, reading from the local
 * database or the server. loadInBackgroundSafety first decides whether the id is a personal
 * songbook: either the id "-1", or an id the songbook DAO reports as existing. Personal songbooks
 * are read through loadSongBook. When the network is up and that copy has no statuses,
 * loadFromNetwork fetches the songbook, the songs and the songbook (with download and song counts)
 * are saved, and the database is read again. Other ids come only from loadFromNetwork. Both paths
 * turn song lists into statuses through mergeSongStatus, which shares one SongStateHolder.
 */
package com.yy.android.yymusic.core.songbook.loader;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.common.song.SongStateHolder;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.db.DbResult.ResultCode;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.core.songbook.entity.SongBookSnapshot;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.songbook.observer.SongBookDetailsObserver;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

/**
 * 加载歌本歌曲详情
 *
 */
public class SbkStatusSongDetailsLoader extends
		UIResponseAsyncDataLoader<SongBookSnapshot> {

	/**
	 * Id of the songbook to load; null makes the background load return an empty Result2, and "-1"
	 * is handled as the personal songbook.
	 */
	private String songbookId;

	private SongBookDao songBookDao;
	/**
	 * Set in onCreateObserver and passed to the DAO save calls, so it is null until that hook has
	 * run.
	 */
	private SongBookDetailsObserver observer;

	private SongBookSongsDao mineSongBookDao;
	private LocalSongOps localSongDao;

	private SongBookApiCore songBookApi;

	/**
	 * Shared by every mergeSongStatus call; each merge overwrites its song and all-songs lists
	 * before building.
	 */
	private SongStateHolder statusMerger;

	public SbkStatusSongDetailsLoader(Context context, String id) {
		super(context);

		this.songBookDao = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
		this.mineSongBookDao = (SongBookSongsDao) DbManager
				.getAccessor(SongBookSongsDaoImpl.class);
		this.localSongDao = (LocalSongOps) DbManager
				.getAccessor(LocalSongRepositoryImpl.class);
		this.songbookId = id;

		songBookApi = ServiceLocator.getService(SongBookApiCore.class);
		statusMerger = new SongStateHolder();
	}

	/**
	 * Builds a snapshot from the database: the songbook row plus its song list merged into
	 * statuses. Returns null for a null id, or when the songbook lookup returns null or reports
	 * failure.
	 */
	private SongBookSnapshot loadSongBook(String songbookId) {
		if (songbookId == null) {
			return null;
		}

		DbResult dbResult = songBookDao.getSongBookById(songbookId);
		DbResult songsDbResult = mineSongBookDao
				.queryBySongBookId(songbookId);

		List<SongBookSongsInfo> songList = (List) songsDbResult.data;

		if (dbResult != null && dbResult.isSuccessful()) {
			SongBookInfo songbookInfo = (SongBookInfo) dbResult.data;

			return new SongBookSnapshot(songbookInfo,
					mergeSongStatus(songList));
		}

		return null;
	}

	/**
	 * Passes the given songs, together with the songs stored under id "-1", to the shared holder
	 * and returns the statuses it builds. If that query returns null, allSongs stays null and is
	 * passed on as null.
	 */
	private List<SongStatus> mergeSongStatus(List<? extends SongBaseInfo> songs) {
		// 歌曲状态合并逻辑：所有歌曲本地歌曲等
		DbResult dbResult1 = mineSongBookDao.queryBySongBookId("-1");
		List<? extends SongBaseInfo> allSongs = null;
		if (dbResult1 != null) {
			allSongs = (List) dbResult1.data;
		}

		statusMerger.setSongs((List) songs);
		statusMerger.setAllSongs((List) allSongs);

		List<SongStatus> merged = statusMerger.buildStatuses();

		return merged;
	}

	/**
	 * Returns null when the fetch gives nothing or reports failure. Otherwise the songbook info
	 * and the song list are each null when the response has no data, so a non-null snapshot can
	 * still hold a null info.
	 */
	private SongBookSnapshot loadFromNetwork(String songbookId)
			throws CoreException {
		SongbookResult apiDbResult = fetchSongbook(songbookId);

		if (apiDbResult == null || !apiDbResult.isSuccess()) {
			return null;
		}

		SongBookInfo songbook = null;
		if (apiDbResult != null && apiDbResult.isSuccess()) {
			SongbookVo sb = apiDbResult.getData();
			songbook = sb != null ? new SongBookInfo(sb) : null;
		}

		List<SongBookSongsInfo> songList = null;
		if (apiDbResult != null && apiDbResult.isSuccess()) {
			SongbookVo sbv = apiDbResult.getData();
			// Converts the response song list, passing the response's own songbook id along with
			// it.
			songList = (sbv != null) ? SongInfoFactory.toSongBookSongs(
					sbv.getSongList(), sbv.getSongbookId()) : null;
		}

		return new SongBookSnapshot(songbook, mergeSongStatus(songList));
	}

	/**
	 * For "-1", requests the personal songbooks using the ticket from MainThreadPoster, and
	 * returns null when no ticket is available; any other id is fetched directly. A LoginException
	 * is rethrown as a CoreException that carries the mapped error.
	 */
	private SongbookResult fetchSongbook(String songbookId)
			throws CoreException {
		try {
			SongbookResult apiDbResult = null;
			if ("-1".equals(songbookId)) {
				MainThreadPoster poster = MainThreadPoster.getInstance();
				String ticket = poster.getTicket();
				if (ticket != null) {
					apiDbResult = songBookApi.getPersonalSongbooks(ticket);
				}
			} else {
				apiDbResult = songBookApi.getSongbook(songbookId);
			}

			return apiDbResult;
		} catch (LoginException e) {
			// 登录异常
			throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
		}
	}

	@Override
	protected LoaderResult<Result2<SongBookSnapshot>> loadInBackgroundSafety()
			throws CoreException {
		LoaderResult<Result2<SongBookSnapshot>> result = null;

		// A null id yields an empty Result2 rather than a null result.
		if (songbookId == null) {
			return new LoaderResult<Result2<SongBookSnapshot>>(
					new Result2<SongBookSnapshot>());
		}

		// 判断是否是个人歌本
		boolean isPersonalSbk = false;
		if ("-1".equals(songbookId)) {
			isPersonalSbk = true;
		} else {
			// A null or failed existence check leaves the songbook treated as non-personal, so it
			// is loaded from the network only.
			DbResult dbResult = songBookDao.isSongBookExists(songbookId);
			if (dbResult != null && dbResult.isSuccessful()) {
				isPersonalSbk = (Boolean) dbResult.data;
			}
		}

		if (isPersonalSbk) {
			SongBookSnapshot cached = loadSongBook(songbookId);

			// Refetch only when online and the cached copy is missing or has an empty status list.
			// For example, a cached songbook with 0 statuses and the network on triggers a fetch.
			// Offline, the cached value is returned, even if it is null.
			boolean needUpdate = SettingsConfig
					.isNetworkAvailable(getContext())
					&& (cached == null
							|| cached.getStatuses() == null || cached
							.getStatuses().size() == 0);

			if (needUpdate) {
				// 如果需要，从服务器获取，并保存到数据库
				SongBookSnapshot fromNw = loadFromNetwork(songbookId);

				if (fromNw != null) {
					SongBookInfo info = fromNw.getInfo();
					List<SongBookSongsInfo> songsInfo = fromNw.getSongs();
					// The songs are saved even when info is null; the songbook row itself is saved
					// only when info exists.
					mineSongBookDao.saveSongs(songsInfo, observer);
					if (info != null) {
						// Counts the songbook songs whose id matches any local song id. Example:
						// songs A, B and C with local songs B and C give count 2 and songCount 3.
						int count = 0;
						DbResult localsongResult = localSongDao
								.getLocalSongs();
						if (localsongResult != null
								&& localsongResult.isSuccessful()) {
							List<LocalSongInfo> localSongs = (List<LocalSongInfo>) localsongResult.data;
							if (songsInfo != null) {
								for (SongBookSongsInfo songsInfo2 : songsInfo) {
									// A song with a null id, or a null local song list, is counted
									// as not downloaded.
									boolean isExist = false;
									if (songsInfo2 != null
											&& songsInfo2.getSongId() != null
											&& localSongs != null) {
										for (LocalSongInfo localSongInfo : localSongs) {
											if (localSongInfo != null
													&& localSongInfo
															.getSongId() != null
													&& songsInfo2.getSongId()
															.equals(localSongInfo
																	.getSongId())) {
												isExist = true;
												break;
											}
										}
									}

									if (isExist) {
										count += 1;
									}
								}
							}
						}

						int songCount = songsInfo != null ? songsInfo.size()
								: 0;
						info.setDownloadedCount(count);
						info.setSongsCount(songCount);

						songBookDao.saveSongBook(info, observer);

					} else {
						new DbResult(ResultCode.Failed);
					}
				}

				// TODO:是否需要检查保存歌本的结果
				fromNw = loadSongBook(songbookId);
				// The snapshot returned comes from the database read just above, not from the
				// network response. A failed fetch therefore still yields whatever was stored
				// before, possibly null.
				result = new LoaderResult<Result2<SongBookSnapshot>>(
						Result2.ofValue(fromNw));
			} else {
				result = new LoaderResult<Result2<SongBookSnapshot>>(
						Result2.ofValue(cached));
			}
		} else {
			// Non-personal songbooks are never saved here; the network snapshot, or null, is
			// returned as is.
			SongBookSnapshot fromNw = loadFromNetwork(songbookId);
			result = new LoaderResult<Result2<SongBookSnapshot>>(
					Result2.ofValue(fromNw));
		}

		return result;
	}

	@Override
	protected void onCreateObserver() {
		super.onCreateObserver();
		// Creates the observer for this songbook id and adds it to the loader; the same instance
		// is later passed to the DAO save calls.
		this.observer = new SongBookDetailsObserver(this, this.songbookId);
		addObserver(observer);
	}

	@Override
	protected void registerObserver(LoaderObserver observer2) {
		// Observers are registered with CoreManager, so each one must be a CoreClient or the cast
		// fails.
		CoreManager.register((CoreClient) observer2);
	}

	@Override
	protected void unregisterObserver(LoaderObserver observer2) {
		CoreManager.unregister((CoreClient) observer2);
	}
}
