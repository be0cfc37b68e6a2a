/*
 * Central accessor for three song tables: local songs, download records and recently played songs.
 * Public methods wrap each request in a task object and pass it either to getExecResult, which
 * gives a DbResult, or to sendCommand. The load methods return a fresh request id that the task
 * later echoes to listeners. The tasks call back into the static helpers here, which run ORMLite
 * queries on DAOs taken from this accessor. Saving or removing finished downloads also updates the
 * song book accessor and queues follow-up tasks that add or delete matching local rows.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.android.yymusic.core.mine.songbook.db.MineSongBookDB;
import com.yy.android.yymusic.util.FileUtils;
import com.yy.android.yymusic.util.IdGenerator;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SongManager extends BaseDbAccessor {

	/** 歌本管理器 */
	MineSongBookDB songBookDb;

	public SongManager() {
		// Taken once from DbManager. saveDownloadSong and removeDownloadSong use it to raise or
		// lower song book counts.
		songBookDb = DbManager.getAccessor(MineSongBookDB.class);
	}

	public final DbResult getLocalSongs() {
		// The result holds local rows with deleted false, newest id first.
		return getExecResult(new QueryLocalSongsTask(this));
	}
	
	public static List<LocalSongInfo> queryLocalSongs(
			Dao<LocalSongInfo, String> localSongInfoDao, boolean deleted)
			throws SQLException {
		QueryBuilder<LocalSongInfo, String> qb = localSongInfoDao
				.queryBuilder();
		// Only false adds a filter. With true, every row is returned whether flagged or not, and
		// either way the newest id comes first.
		if (!deleted) {
			qb.where().eq("deleted", deleted);
		}
		qb.orderBy("id", false);
		return qb.query();
	}

	static void deleteAll(Dao dao) throws Exception {
		// There is no where clause, so every row of the DAO's table is removed.
		dao.deleteBuilder().delete();
	}

	/**
	 * Wraps one song in a list and saves it through SaveDownloadedLocalSongsTask, which notifies
	 * clients on success. Null is ignored.
	 */
	private void addLocalSong(LocalSongInfo localSong) {
		if (localSong != null) {
			List<LocalSongInfo> ls = new ArrayList<LocalSongInfo>(1);
			ls.add(localSong);
			sendCommand(new SaveDownloadedLocalSongsTask(this, ls));
		}
	}

	public final void addLocalSongs(final List<LocalSongInfo> localSongs) {
		sendCommand(new SaveLocalSongsTask(this, localSongs));
	}

	public final void addRecentSong(RecentlySongInfo rs) {
		// Null is ignored. Otherwise the row is wrapped in a one-item list for
		// SaveRecentSongsTask.
		if (rs != null) {
			List<RecentlySongInfo> ls = new ArrayList<RecentlySongInfo>(1);
			ls.add(rs);
			sendCommand(new SaveRecentSongsTask(this, ls));
		}
	}

	public final void addDownloadSong(DownloadSongInfo ds) {
		// Null is ignored. Otherwise the single record goes to SaveDownloadSongsTask as a one-item
		// list.
		if (ds != null) {
			List<DownloadSongInfo> ls = new ArrayList<DownloadSongInfo>();
			ls.add(ds);
			sendCommand(new SaveDownloadSongsTask(this, ls));
		}
	}

	public final void addDownloadSongs(List<DownloadSongInfo> ls) {
		sendCommand(new UpdateDownloadSongsTask(this, ls));
	}

	private void saveDownloadSong(
			Dao<DownloadSongInfo, String> downloadSongInfoDao, DownloadSongInfo m)
			throws SQLException {
		// Records without a songId are skipped, because songId is the lookup key.
		if (m.getSongId() != null) {
			String songId = m.getSongId();
			QueryBuilder<DownloadSongInfo, String> qb = downloadSongInfoDao
					.queryBuilder();
			qb.where().eq("songId", songId);
			PreparedQuery<DownloadSongInfo> prepare = qb.prepare();
			DownloadSongInfo dsi = downloadSongInfoDao.queryForFirst(prepare);

			// No record exists yet, so the record is inserted. If it arrives with downloadStatus
			// 0, which the code treats as finished, the song book is updated and a local row built
			// from it is queued.
			if (dsi == null) {
				downloadSongInfoDao.create(m);
				// 该歌曲已下载完成.
				if (m.getDownloadStatus() == 0) {
					songBookDb.updateWhenDownloaded(m.getSongId());
					addLocalSong(new LocalSongInfo(m));
				}
			} else {
				// 已存在
				UpdateBuilder<DownloadSongInfo, String> reqBuilder2 = downloadSongInfoDao
						.updateBuilder();
				// For an existing record, only downloadStatus and downloadFailCount are
				// overwritten, on every row with this songId. Other fields keep their stored
				// values.
				reqBuilder2.where().eq("songId",
						m.getSongId());
				reqBuilder2.updateColumnValue(
						"downloadStatus",
						m.getDownloadStatus());
				reqBuilder2.updateColumnValue(
						"downloadFailCount",
						m.getDownloadFailCount());
				reqBuilder2.update();
				Logger2.debug(this, reqBuilder2.prepareStatementString());

				// Compares the stored status with the new one. For example, stored 1 and new 0
				// raises the song book count and queues a local row, while stored 0 and new 1
				// lowers the count. Equal statuses, or two non-zero ones, change nothing further.
				if (dsi.getDownloadStatus() != 0
						&& m.getDownloadStatus() == 0) {
					songBookDb.updateWhenDownloaded(m.getSongId());
					addLocalSong(new LocalSongInfo(m));
				} else if (dsi.getDownloadStatus() == 0
						&& m.getDownloadStatus() != 0) {
					//曲本计数-1
					songBookDb.updateWhenRemoveDownloaded(m.getSongId());
				}
			}
		}
	}

	private void saveLocalSong(Dao<LocalSongInfo, String> localSongInfoDao,
			LocalSongInfo m) throws SQLException {
		// localUri is the key for local rows, so a null song or a song without a localUri is not
		// saved.
		if (m != null && m.getLocalUri() != null) {
			QueryBuilder<LocalSongInfo, String> qb = localSongInfoDao
					.queryBuilder();
			// SelectArg binds the URI as a parameter instead of writing it into the SQL text.
			qb.where().eq("localUri",
					new SelectArg(m.getLocalUri()));
			LocalSongInfo lsi = qb.queryForFirst();
			if (lsi != null) {
				// dao.update matches on m's own id field, not on the row found by localUri.
				localSongInfoDao.update(m);
			} else {
				localSongInfoDao.create(m);
				// Only newly inserted rows announce the file through FileUtils.notifyFileAdded.
				FileUtils.notifyFileAdded(getContext(), m.getLocalUri());
			}
		}
	}

	/**
	 * These static bridges let static code in the package reach the private saveDownloadSong and
	 * saveLocalSong.
	 */
	static void doSaveDownloadSong(SongManager repository,
			Dao<DownloadSongInfo, String> downloadSongInfoDao, DownloadSongInfo m)
			throws SQLException {
		repository.saveDownloadSong(downloadSongInfoDao, m);
	}

	static void doSaveLocalSong(SongManager repository,
			Dao<LocalSongInfo, String> localSongInfoDao, LocalSongInfo m)
			throws SQLException {
		repository.saveLocalSong(localSongInfoDao, m);
	}

	static void saveRecentSong(SongManager repository,
			Dao<RecentlySongInfo, String> recentSongInfoDao,
			RecentlySongInfo m) throws SQLException {
		// songId is the preferred key. localUri is used only when songId is null, and a record
		// with neither is logged and dropped.
		if (m.getSongId() != null) {
			QueryBuilder<RecentlySongInfo, String> qb = recentSongInfoDao
					.queryBuilder();
			qb.where().eq("songId", m.getSongId());
			PreparedQuery<RecentlySongInfo> prepare = qb.prepare();
			RecentlySongInfo rsi = recentSongInfoDao.queryForFirst(prepare);

			if (rsi == null) {
				recentSongInfoDao.create(m);
			} else {
				// 已存在
				UpdateBuilder<RecentlySongInfo, String> reqBuilder = recentSongInfoDao
						.updateBuilder();
				// When matched by songId, the update refreshes last_update_time and both URIs, so
				// queryRecentSongs moves this song to the top.
				reqBuilder
						.updateColumnValue(
								"last_update_time",
								m.getLastUpdateTime());
				reqBuilder.updateColumnValue("remoteUri",
						new SelectArg(m.getRemoteUri()));
				reqBuilder.updateColumnValue("localUri",
						new SelectArg(m.getLocalUri()));
				reqBuilder.where().eq("songId",
						m.getSongId());
				reqBuilder.update();
			}
		} else if (m.getLocalUri() != null) {
			QueryBuilder<RecentlySongInfo, String> qb = recentSongInfoDao
					.queryBuilder();
			SelectArg localUriArg = new SelectArg(m.getLocalUri());
			qb.where().eq("localUri", localUriArg);
			PreparedQuery<RecentlySongInfo> prepare = qb.prepare();
			RecentlySongInfo rsi = recentSongInfoDao.queryForFirst(prepare);

			if (rsi == null) {
				recentSongInfoDao.create(m);
			} else {
				// 已存在
				UpdateBuilder<RecentlySongInfo, String> reqBuilder = recentSongInfoDao
						.updateBuilder();
				// When matched by localUri, the update refreshes last_update_time and remoteUri.
				// localUri is the key, so it is left unchanged.
				reqBuilder
						.updateColumnValue(
								"last_update_time",
								m.getLastUpdateTime());
				reqBuilder.updateColumnValue("remoteUri",
						new SelectArg(m.getRemoteUri()));
				reqBuilder.where().eq("localUri",
						new SelectArg(m.getLocalUri()));
				reqBuilder.update();
			}
		} else {
			Logger2.warn(repository,
					"attempt to save RecentlySong without Local_URI or SongId");
		}
	}

	static void removeRecentSong(SongManager repository,
			Dao<RecentlySongInfo, String> recentSongInfoDao, String id)
			throws SQLException {
		DeleteBuilder<RecentlySongInfo, String> deleteReq = recentSongInfoDao
				.deleteBuilder();
		// A null id only logs a warning, and nothing is deleted.
		if (id != null) {
			deleteReq.where().eq("id", id);
			Logger2.debug(repository,
					"sqr:\u5220\u9664\u6700\u8fd1\u64ad\u653e\u6b4c\u66f2" + deleteReq.prepare().getStatement());
			deleteReq.delete();
		} else {
			Logger2.warn(repository, "sqr:\u5220\u9664\u6700\u8fd1\u64ad\u653e\u6b4c\u66f2id is null");
		}
	}

	static void deleteLocalSongBySongId(SongManager repository,
			Dao<LocalSongInfo, String> localSongInfoDao, String songId,
			boolean hardDelete) throws SQLException {
		// Hard delete removes matching rows and does nothing for a null songId. Soft delete sets
		// deleted to true, and with a null songId it adds no filter, so every row is flagged.
		if (hardDelete) {
			DeleteBuilder<LocalSongInfo, String> deleteReq = localSongInfoDao
					.deleteBuilder();
			if (songId != null) {
				deleteReq.where().eq("songId", songId);
				deleteReq.delete();
				Logger2.debug(repository, "deleteLocalSongBySongId:" + deleteReq.prepare().getStatement());
			}
		} else {
			UpdateBuilder<LocalSongInfo, String> reqBuilder = localSongInfoDao
					.updateBuilder();
			if (songId != null) {
				reqBuilder.where().eq("songId", songId);
			}
			reqBuilder.updateColumnValue("deleted", true);
			reqBuilder.update();
			Logger2.debug(repository, "deleteLocalSongBySongId:" + reqBuilder.prepareStatementString());
		}
	}

	static void saveDownloadSongs(SongManager repository,
			Dao<DownloadSongInfo, String> downloadSongInfoDao,
			List<DownloadSongInfo> list) throws Exception {
		// A single item is saved directly. Any other size, including an empty list, goes through
		// callBatchTasks with SaveDownloadSongsBatchCall.
		if (list.size() == 1) {
			repository.saveDownloadSong(downloadSongInfoDao, list.get(0));
		} else {
			downloadSongInfoDao.callBatchTasks(new SaveDownloadSongsBatchCall(
					repository, list, downloadSongInfoDao));
		}
	}

	static void saveLocalSongs(SongManager repository,
			Dao<LocalSongInfo, String> localSongInfoDao,
			List<LocalSongInfo> maList) throws Exception {
		// Local rows use the same split, with SaveLocalSongsBatchCall on the batch path.
		if (maList.size() == 1) {
			repository.saveLocalSong(localSongInfoDao, maList.get(0));
		} else {
			localSongInfoDao.callBatchTasks(new SaveLocalSongsBatchCall(repository,
					maList, localSongInfoDao));
		}
	}

	/**
	 * Same split as saveLocalSongs, but runs LocalSongsBatchCall.
	 */
	static void saveLocalSongList(SongManager repository,
			Dao<LocalSongInfo, String> localSongInfoDao,
			List<LocalSongInfo> maList) throws Exception {
		if (maList.size() == 1) {
			repository.saveLocalSong(localSongInfoDao, maList.get(0));
		} else {
			localSongInfoDao.callBatchTasks(new LocalSongsBatchCall(
					repository, localSongInfoDao, maList));
		}
	}

	static void removeLocalSongsById(SongManager repository,
			Dao<LocalSongInfo, String> localSongInfoDao, List<String> ids,
			boolean hardDelete) throws Exception {
		// A single id is removed directly through removeLocalSongById. Other sizes run
		// BatchRemoveSongsTask inside callBatchTasks.
		if (ids.size() == 1) {
			repository.removeLocalSongById(localSongInfoDao, ids.get(0),
					hardDelete);
		} else {
			localSongInfoDao.callBatchTasks(new BatchRemoveSongsTask(
					repository, ids, localSongInfoDao, hardDelete));
		}
	}

	static void removeDownloadSongsByIds(SongManager repository,
			Dao<DownloadSongInfo, String> downloadSongInfoDao,
			List<String> songIds, boolean unDownload) throws Exception {
		// A null list calls removeDownloadSong with a null songId. That drops the songId filter
		// and removes every row in the chosen status group.
		if (songIds == null) {
			repository.removeDownloadSong(downloadSongInfoDao, null, unDownload);
		} else if (songIds.size() == 1) {
			repository.removeDownloadSong(downloadSongInfoDao, songIds.get(0),
					unDownload);
		} else {
			downloadSongInfoDao.callBatchTasks(new BatchRemoveSongRowsTask(
					repository, songIds, downloadSongInfoDao, unDownload));
		}
	}

	static List<DownloadSongInfo> queryDownloadedSongs(
			Dao<DownloadSongInfo, String> downloadSongInfoDao)
			throws SQLException {
		QueryBuilder<DownloadSongInfo, String> qb = downloadSongInfoDao
				.queryBuilder();
		// Both conditions must hold: the row is not flagged deleted and its downloadStatus is 0.
		// Results are ordered newest id first.
		qb.where().eq("deleted", false).and().eq("downloadStatus", 0);
		qb.orderBy("id", false);
		return downloadSongInfoDao.query(qb.prepare());
	}

	static List<DownloadSongInfo> queryNotDeletedDownloadSongs(
			Dao<DownloadSongInfo, String> downloadSongInfoDao)
			throws SQLException {
		QueryBuilder<DownloadSongInfo, String> qb = downloadSongInfoDao
				.queryBuilder();
		// There is no status filter and no ordering, so unfinished downloads are included, in
		// database order.
		qb.where().eq("deleted", false);
		return downloadSongInfoDao.query(qb.prepare());
	}

	static List<RecentlySongInfo> queryRecentSongs(
			Dao<RecentlySongInfo, String> recentSongInfoDao)
			throws SQLException {
		QueryBuilder<RecentlySongInfo, String> qb = recentSongInfoDao
				.queryBuilder();
		qb.orderBy("last_update_time", false);
		return recentSongInfoDao.query(qb.prepare());
	}

	public final DbResult getRecentSongs() {
		return getExecResult(new QueryRecentSongsTask(this));
	}

	public final void removeLocalSong(final String songId,boolean deleteFile) {
		final List<String> ss = new ArrayList<String>(1);
		// A null or empty songId does nothing. Otherwise the single id goes to removeDownloadSongs
		// as a one-item list, so the removal runs through DeleteDownloadSongsTask.
		if (!StringUtils.isEmpty(songId)) {
			ss.add(songId);
			removeDownloadSongs(ss,deleteFile);
		}
	}

	public final void removeLocalSongs(List<String> ids,boolean deleteFile) {
		sendCommand(new DeleteSongListTask(this, ids,deleteFile));
	}

	public final String loadLocalSongs() {
		// The id is created before the task is queued and is returned to the caller, who matches
		// it against the requestId in the later onGetSongsList callback.
		String reqId = IdGenerator.nextId();
		sendCommand(new GetLocalSongsListTask(this, reqId));
		return reqId;
	}

	public final String loadNotDeletedSongs() {
		// Passes false, so GetDownloadedSongsListTask returns every non-deleted record, finished
		// or not.
		return loadDownloadSongs(false);
	}

	public final String loadDownloadSongs(boolean notDeleted) {
		String reqId = IdGenerator.nextId();
		// The argument becomes the task's downloaded flag, and true lists only finished downloads.
		sendCommand(new GetDownloadedSongsListTask(this, reqId, notDeleted));
		return reqId;
	}

	public final void removeRecentSongs(final List<String> ids) {
		sendCommand(new DeleteRecentlySongsTask(this, ids));
	}

	public final DbResult getDownloadedSongs() {
		return getExecResult(new QueryDownloadedSongsTask(this));
	}

	public final String loadRecentSongs() {
		String reqId = IdGenerator.nextId();
		// Uses the same request-id pattern, and the answer arrives through onGetRecentPlaySongs.
		sendCommand(new GetRecentSongsListTask(this, reqId));
		return reqId;
	}
	
	public final void removeDownloadSongs(List<String> songIds,boolean delete) {
		sendCommand(new DeleteDownloadSongsTask(this, songIds,delete));
	}

	public final void clearDownloadSongs() {
		removeDownloadSongs(null,false);
	}

	final void removeLocalSongById(
			Dao<LocalSongInfo, String> localSongInfoDao, String songId,
			boolean hardDelete) throws SQLException {

		// A null songId does nothing. Otherwise the value is matched against the id column.
		if (songId != null) {
			// The row is loaded before the delete so its songId can still be read afterwards.
			LocalSongInfo l = localSongInfoDao.queryForId("" + songId);
			if (hardDelete) {
				DeleteBuilder<LocalSongInfo, String> deleteReq = localSongInfoDao
						.deleteBuilder();
				deleteReq.where().eq("id", songId);
				deleteReq.delete();
				// When the deleted row had a songId, removeLocalSong queues removal of that song's
				// download records with deleteFile set to true.
				if (l != null && !StringUtils.isEmpty(l.getSongId())) {
					removeLocalSong(l.getSongId(),true);
				}
			} else {
				// Soft delete sets deleted to true on the row with this id and leaves download
				// records alone.
				UpdateBuilder<LocalSongInfo, String> reqBuilder2 = localSongInfoDao
						.updateBuilder();
				reqBuilder2.where().eq("id", songId);
				reqBuilder2.updateColumnValue(
						"deleted", true);
				reqBuilder2.update();
			}
		}
	}

	final void removeDownloadSong(
			Dao<DownloadSongInfo, String> downloadSongInfoDao, String songId,
			boolean unDownload) throws SQLException {

		DeleteBuilder<DownloadSongInfo, String> deleteReq = null;

		// unDownload true targets rows with downloadStatus 0, and false targets rows with any
		// other status. A null songId drops the songId condition. For example, songId s with false
		// deletes s's unfinished records and leaves its finished one.
		if (unDownload) {
			deleteReq = downloadSongInfoDao.deleteBuilder();
			if (songId != null) {
				deleteReq
						.where()
						.eq("songId", songId).and()
						.eq("downloadStatus", 0);
			} else {
				deleteReq.where().eq(
						"downloadStatus", 0);
			}
		} else {
			deleteReq = downloadSongInfoDao.deleteBuilder();
			if (songId != null) {
				deleteReq
						.where()
						.eq("songId", songId).and()
						.ne("downloadStatus", 0);
			} else {
				deleteReq.where().ne(
						"downloadStatus", 0);
			}
		}

		{
			// The statement is prepared only so its SQL can be logged. The delete below uses the
			// same builder.
			PreparedDelete<DownloadSongInfo> prepare = deleteReq.prepare();
			Logger2.info(this, "sqr:" + prepare.getStatement());
		}

		deleteReq.delete();
		// The song book count is lowered, and DeleteDownloadedLocalSongTask queued, only when
		// finished downloads are being removed.
		if (unDownload) {
			//曲本计数-1
			songBookDb.updateWhenRemoveDownloaded(songId);
			sendCommand(new DeleteDownloadedLocalSongTask(this, songId));
		}

	}
}
