/*
 * Access to the recently played table. Each public operation builds a count, list or delete task
 * and runs it through getExecResult; the tasks call the static helpers here. Counting and listing
 * share getRecentSongList, so both see all rows ordered by last_update_time, newest first.
 */
package com.yy.android.yymusic.core.mine.song.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.song.client.RecentlySongClient;
import com.yy.android.yymusic.core.mine.song.model.RecentlySongInfo;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

import java.sql.SQLException;
import java.util.List;

public class RecentSongDao extends BaseDbAccessor implements RecentSongOps {

	public RecentSongDao() {
	}

	/**
	 * A non-null songId deletes every row with that songId and then notifies RecentlySongClient
	 * with it, whether or not any row matched. A null songId does nothing. The result is true
	 * either way.
	 */
	static Boolean access$3000(Dao dao, String songId, ContentChangeObserver loader) throws SQLException {
		if (songId != null) {
			DeleteBuilder builder = dao.deleteBuilder();
			builder.where().eq("songId", songId);
			builder.delete();
			CoreManager.invokeClients(RecentlySongClient.class, "onChange", songId, loader);
		}
		return Boolean.valueOf(true);
	}

	static Integer access$3300(Dao dao) throws SQLException {
		List<RecentlySongInfo> recentSongList = getRecentSongList(dao);
		// A null list counts as 0; otherwise the count is the number of rows returned, with no
		// filter applied.
		return recentSongList == null ? Integer.valueOf(0) : Integer.valueOf(recentSongList.size());
	}

	static List<RecentlySongInfo> getRecentSongList(Dao<RecentlySongInfo, String> dao) throws SQLException {
		QueryBuilder<RecentlySongInfo, String> builder = dao.queryBuilder();
		// A false ascending flag sorts descending, so the most recently updated rows come first.
		builder.orderBy("last_update_time", false);
		PreparedQuery<RecentlySongInfo> prepare = builder.prepare();
		List<RecentlySongInfo> query = dao.query(prepare);
		return query;
	}

	@Override
	public DbResult getRecentSongsCount() {
		// A new task is built on every call; its run stores the Integer from access$3300.
		RecentSongsCountQuery taskSongsCount = new RecentSongsCountQuery(this);
		DbResult dbResult = getExecResult(taskSongsCount);
		return dbResult;
	}

	@Override
	public DbResult deleteRecentSong(String s) {
		DeleteRecentSongQuery delete_recent_song_query = new DeleteRecentSongQuery(this, s);
		DbResult dbResult = getExecResult(delete_recent_song_query);
		return dbResult;
	}

	@Override
	public DbResult getRecentSongs() {
		RecentSongsListQuery songsListQuery = new RecentSongsListQuery(this);
		DbResult dbResult = getExecResult(songsListQuery);
		return dbResult;
	}
}
