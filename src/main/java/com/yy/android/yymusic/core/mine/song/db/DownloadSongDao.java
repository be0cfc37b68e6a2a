/*
 * Access to the download-song table. Each public operation builds a small task (count, list or
 * delete), hands it to getExecResult and returns the DbResult that comes back; the tasks then call
 * the static helpers here for the actual ORMLite work. Counting and listing both go through
 * getDownloadSongList, so they see the same rows: downloadStatus 0, highest id first. Deleting can
 * also remove the matching local-song row and notifies local and download listeners.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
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

public class DownloadSongDao extends BaseDbAccessor implements DownloadSongOps
{

	public DownloadSongDao()
	{
	}

	/**
	 * Deletes the download rows for id only after a first-row lookup finds one; with no match,
	 * nothing is deleted and no notification is sent. The result is true in both cases. Example: a
	 * status-0 row for id removes the download row, then any local row with that songId (one local
	 * notification), then sends a second local notification and finally a download notification.
	 */
	static Boolean access$3000(Dao dao, Dao daolocal, String id, ContentChangeObserver loader)
		throws SQLException
	{
		QueryBuilder queryBuilder = dao.queryBuilder();
		queryBuilder.where().eq("songId", id);
		DownloadSongInfo downloadsonginfo = (DownloadSongInfo)queryBuilder.queryForFirst();
		if (downloadsonginfo != null) {
			DeleteBuilder deleteBuilder = dao.deleteBuilder();
			deleteBuilder.where().eq("songId", id);
			deleteBuilder.delete();
			// Only a status-0 row with a non-empty songId reaches the local table; a row with any
			// other status goes straight to the download notification.
			if (downloadsonginfo != null && downloadsonginfo.getDownloadStatus() == 0 && !StringUtils.isEmpty(downloadsonginfo.getSongId())) {
				String songId = downloadsonginfo.getSongId();
				QueryBuilder queryBuilderlocal = daolocal.queryBuilder();
				queryBuilderlocal.where().eq("songId", songId);
				// The local row is deleted and announced only if one exists for that songId.
				if ((LocalSongInfo)queryBuilderlocal.queryForFirst() != null) {
					DeleteBuilder deleteBuilderlocal = daolocal.deleteBuilder();
					deleteBuilderlocal.where().eq("songId", songId);
					deleteBuilderlocal.delete();
					CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", songId, loader);
				}
				Boolean.valueOf(true);
				// Sent each time the status-0 branch runs, even when no local row was found.
				CoreManager.invokeClients(LocalSongClient.class, "onLocalSongChange", id, loader);
			}
			// Sent for every download row that was found, whatever its status.
			CoreManager.invokeClients(DownloadSongClient.class, "onChange", id, loader);
		}
		return Boolean.valueOf(true);
	}

	/**
	 * Counts exactly the rows getDownloadSongList returns, so only downloadStatus 0 rows are
	 * counted; a null list counts as 0.
	 */
	static Integer access$3100(Dao dao)
		throws SQLException
	{
		List<DownloadSongInfo> downloadSongList = getDownloadSongList(dao);
		return downloadSongList == null ? Integer.valueOf(0) : Integer.valueOf(downloadSongList.size());
	}

	static List<DownloadSongInfo> getDownloadSongList(Dao<DownloadSongInfo, String> dao)
		throws SQLException
	{
		QueryBuilder<DownloadSongInfo, String> querybuilder = dao.queryBuilder();
		// Filters on downloadStatus 0, the same value that decides whether a deletion in
		// access$3000 also touches the local table.
		querybuilder.where().eq("downloadStatus", Integer.valueOf(0));
		// In ORMLite a false ascending flag sorts descending, so rows with higher id values come
		// first.
		querybuilder.orderBy("id", false);
		return querybuilder.query();
	}

	@Override
	public DbResult getDownloadSongsCount()
	{
		// A new task is built on every call; its run stores the Integer from access$3100.
		DownloadSongsCountQuery songscountquery = new DownloadSongsCountQuery(this);
		DbResult dbResult = getExecResult(songscountquery);
		return dbResult;
	}

	@Override
	public DbResult deleteDownloadSong(String songId)
	{
		// The task runs access$3000 with both the download and the local DAO for this songId.
		DeleteDownloadSongQuery delete_download_song_query = new DeleteDownloadSongQuery(this, songId);
		DbResult dbResult = getExecResult(delete_download_song_query);
		return dbResult;
	}

	@Override
	public DbResult getDownloadSongs()
	{
		DownloadSongsListQuery downloadsongslistquery = new DownloadSongsListQuery(this);
		DbResult dbResult = getExecResult(downloadsongslistquery);
		return dbResult;
	}
}
