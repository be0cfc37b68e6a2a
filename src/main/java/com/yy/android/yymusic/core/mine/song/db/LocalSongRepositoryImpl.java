/*
 * Accessor for local song rows. Its public methods wrap the work in task objects and pass them to
 * getExecResult, and those tasks call back into the static helpers here with DAOs taken from this
 * accessor. The helpers run the queries: rows flagged deleted are left out of counts and listings,
 * and deletion also clears matching download records and notifies client listeners.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.song.client.DownloadSongClient;
import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.LocalSongInfo;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

import java.sql.SQLException;
import java.util.List;

public class LocalSongRepositoryImpl extends BaseDbAccessor implements
		LocalSongOps {

	@Override
	public final DbResult deleteLocalSong(String songId) {
		return getExecResult(new DeleteSongTask(this, songId));
	}

	@Override
	public final DbResult getLocalSongsCount() {
		return getExecResult(new CountLocalSongsTask(this));
	}

	@Override
	public final DbResult getLocalSongs() {
		return getExecResult(new QueryAvailableLocalSongsTask(this));
	}

	static Boolean deleteSong(Dao<LocalSongInfo, String> localSongInfoDao,
			Dao<DownloadSongInfo, String> downloadDao, String songId,
			boolean hardDelete, ContentChangeObserver loader) throws SQLException {
		QueryBuilder<LocalSongInfo, String> reqBuilder = localSongInfoDao
				.queryBuilder();
		reqBuilder.where().eq("songId", songId);
		// Only the first match is loaded. If no row has this songId, nothing is changed or
		// announced, but the method still returns true.
		LocalSongInfo l = reqBuilder.queryForFirst();
		if(l != null){
			if (hardDelete) {
				// Hard delete removes every local row with the songId. When the loaded row's
				// songId is not blank, it then removes download rows keyed by that id and fires
				// DownloadSongClient onChange twice, once with each id.
				DeleteBuilder<LocalSongInfo, String> deleteReq = localSongInfoDao.deleteBuilder();
				deleteReq.where().eq("songId", songId);
				deleteReq.delete();
				if (l != null && !StringUtils.isBlank(l.getSongId())) {
					DeleteBuilder<DownloadSongInfo, String> deleteReq2 = downloadDao.deleteBuilder();
					deleteReq2.where().eq("songId", l.getSongId());
					deleteReq2.delete();
					CoreManager.invokeClients(DownloadSongClient.class, "onChange", l.getSongId(), loader);
					CoreManager
					.invokeClients(DownloadSongClient.class, "onChange", songId, loader);
				}
			} else {
				// Soft delete only sets deleted to true. The rows drop out of
				// queryAvailableLocalSongs, but download records stay.
				UpdateBuilder<LocalSongInfo, String> reqBuilder2 = localSongInfoDao
						.updateBuilder();
				reqBuilder2.where().eq("songId", songId);
				reqBuilder2.updateColumnValue("deleted", true);
				reqBuilder2.update();
			}
			CoreManager
			.invokeClients(LocalSongClient.class, "onLocalSongChange", songId, loader);

		}
		return true;
	}

	static Integer countLocalSongs(Dao<LocalSongInfo, String> localSongInfoDao)
			throws SQLException {
		List<LocalSongInfo> localSongs = queryAvailableLocalSongs(localSongInfoDao);
		// Counts by loading the full filtered list, and a null list counts as 0.
		return localSongs == null ? 0 : localSongs.size();
	}

	static List<LocalSongInfo> queryAvailableLocalSongs(Dao<LocalSongInfo, String> localSongInfoDao)
			throws SQLException {
		QueryBuilder<LocalSongInfo,String> qb = localSongInfoDao.queryBuilder();
		// Keeps only rows with deleted false, newest id first.
		qb.where().eq("deleted", false);
		qb.orderBy("id", false);
		return qb.query();
	}
}
