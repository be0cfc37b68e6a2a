/*
 * Adds songs to a remote song book on a background thread and mirrors the server's reply into the
 * local database. loadInBackgroundSafety gets a login ticket, joins the songs' play ids into one
 * comma-separated string and calls the song book API. On success it saves the returned book and
 * song list, adding the count of songs already on the device to the book's downloaded count. A
 * missing id, song list or ticket yields a default SongAddResult, a login failure an error result,
 * and an API failure an unsuccessful result.
 */
package com.yy.android.yymusic.core.songbook.song;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.SongbookResult;
import com.yy.android.yymusic.api.vo.base.SongbookVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.song.db.LocalSongOps;
import com.yy.android.yymusic.core.mine.song.db.LocalSongRepositoryImpl;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDao;
import com.yy.android.yymusic.core.mine.songbook.db.dao.SongBookSongsDaoImpl;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.songbook.db.SongBookDao;
import com.yy.android.yymusic.core.songbook.db.SongBookDaoImpl;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.android.yymusic.loginsdk.exception.LoginException;

import java.util.List;

/**
 * Description: 给歌单添加歌曲异步加载器，涉及网络IO，请使用异步任务调用
 * 
 */
public class SbkAddSongsLoader extends UIResponseAsyncDataLoader<SongAddResult> {

	// 本地歌单元数据存储类
	private SongBookDao songBookStore;
	/**
	 * Stores the song rows of a book; written only after a successful API call.
	 */
	private SongBookSongsDao songBookSongDao;
	/**
	 * Supplies the local songs that countDownloaded matches against.
	 */
	private LocalSongOps localSongManager;

	// 歌单api模块
	private SongBookApiCore songBookApi;

	/**
	 * 待添加的歌曲
	 */
	private List<SongBookSongsInfo> songs;

	/**
	 * 歌单主键
	 */
	private String songBookId;

	/**
	 * 构造SbkAddSongsLoader
	 * 
	 * @param context
	 * @param songs
	 *            歌曲信息
	 * @param songBookId
	 *            歌单主键
	 */
	public SbkAddSongsLoader(Context context, List<SongBookSongsInfo> songs,
			String songBookId) {
		super(context, true);
		this.songBookStore = (SongBookDao) DbManager.getAccessor(SongBookDaoImpl.class);
		this.songBookSongDao = (SongBookSongsDao) DbManager
				.getAccessor(SongBookSongsDaoImpl.class);
		this.localSongManager = (LocalSongOps) DbManager
				.getAccessor(LocalSongRepositoryImpl.class);
		this.songBookApi = ServiceLocator.getService(SongBookApiCore.class);
		this.songs = songs;
		this.songBookId = songBookId;

	}

	/**
	 * Description: 统计歌曲列表中已下载的歌曲数量
	 * 
	 * @param songs
	 * @return
	 */
	private int countDownloaded(List<SongBookSongsInfo> songs) {
		int downloadedCount = 0;
		// Matches by song id in a nested loop; a failed or null query gives 0. Example: ids A, B,
		// C with A and C stored locally gives 2.
		DbResult dbResult = localSongManager.getLocalSongs();
		if (dbResult != null && dbResult.isSuccessful() && songs != null) {
			List<LocalSongInfo> localSongs = (List<LocalSongInfo>) dbResult.data;
			for (SongBookSongsInfo cursong : songs) {
				boolean downloaded = false;
				if (cursong != null && cursong.getSongId() != null
						&& localSongs != null) {
					for (LocalSongInfo localsong : localSongs) {
						if (localsong != null && localsong.getSongId() != null
								&& cursong.getSongId().equals(localsong.getSongId())) {
							downloaded = true;
							break;
						}
					}
				}
				if (downloaded) {
					downloadedCount++;
				}
			}
		}
		return downloadedCount;
	}

	@Override
	public LoaderResult<Result2<SongAddResult>> loadInBackgroundSafety()
			throws CoreException {

		// 关键变量空的话，返回默认结果
		if (songBookId == null || songs == null) {
			return new LoaderResult<Result2<SongAddResult>>(
					Result2.ofValue(new SongAddResult()));
		}

		// 登录验证失败的话，返回失败结果
		String ticket;
		try {
			// A LoginException here becomes an error result built by LoginErrorMapper, not a
			// value.
			ticket = MainThreadPoster.getInstance().getTicket();
		} catch (LoginException e1) {
			return new LoaderResult<Result2<SongAddResult>>(
					Result2.<SongAddResult> ofError(LoginErrorMapper
							.toErrorResult(e1, true)));
		}

		// 没有票据的话，返回默认结果
		if (ticket == null) {
			return new LoaderResult<Result2<SongAddResult>>(
					Result2.ofValue(new SongAddResult()));
		}

		// 构造参数
		List<SongBookSongsInfo> songs = this.songs;
		StringBuilder songIds = new StringBuilder();
		if (null != songs) {
			int len = songs.size();
			for (int i = 0; i < len; i++) {
				// Each entry is cast to SongInfo to read its play id, so every element must be a
				// SongInfo.
				songIds.append(((SongInfo) songs.get(i)).getPlaySongId()).append(",");
			}
			// Drops the trailing comma: ids 11 and 12 give "11,12," trimmed to "11,12"; an empty
			// list stays empty.
			int length = songIds.length();
			if (length > 0) {
				songIds.replace(length - 1, length, "");
			}
		}
		String playSongIds = songIds.toString();

		// 开始调用接口
		SongbookResult result = songBookApi.addSongToSongbook(playSongIds,
				songBookId, ticket);

		// 如果api调用成功则存入数据库和返回成功结果，否则返回api的失败结果
		if (result != null && result.isSuccess()) {
			// 更新相关数据库
			SongbookVo vo = result.getData();
			// A successful reply without data skips the database update but still reports success.
			if (vo != null) {
				List<SongBookSongsInfo> songBookSongs = SongInfoFactory
						.toSongBookSongs(vo.getSongList(),vo.getSongbookId());
				SongBookInfo songBook = new SongBookInfo(vo);
				// Counts over the server's full list for the book, not only the added songs, then
				// adds that to the downloaded count the new SongBookInfo starts with.
				int downloadedCount = countDownloaded(songBookSongs);
				// The song count is 0 when the factory returns null.
				int songsCount = songBookSongs!=null?songBookSongs.size():0;
				songBook.setDownloadedCount(songBook.getDownloadedCount() + downloadedCount);
				songBook.setSongsCount(songsCount);
				songBookStore.saveSongBook(songBook, null);
				songBookSongDao.saveSongs(songBookSongs, null);
			}
			// The count is the number of songs requested, not the number the server added.
			return new LoaderResult<Result2<SongAddResult>>(Result2
					.<SongAddResult> ofValue(new SongAddResult(true,
							songs.size())));
		} else {
			// A null result and a failed one both map to a value with success false, not an error.
			return new LoaderResult<Result2<SongAddResult>>(Result2
					.<SongAddResult> ofValue(new SongAddResult(false,
							songs.size())));
		}
	}
}
