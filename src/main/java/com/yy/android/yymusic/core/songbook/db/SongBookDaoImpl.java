/*
 * Keeps songbooks in a local ORMLite database. Each public method wraps a package-private task in
 * getExecResult and returns its DbResult; the tasks fetch a Dao from this accessor and call the
 * static helpers below, which build the SQL. The type column holds the section id, "mySbk100" for
 * followed and "mySbk200" for created songbooks, and the query helpers filter on it. Saves and
 * deletes report through SongBookClient "onChange", either via notifyClients or
 * CoreManager.invokeClients.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.db.BaseDbAccessor;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.songbook.observer.SongBookObserver;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

import java.sql.SQLException;
import java.util.List;

/**
 * 歌单
 */
public class SongBookDaoImpl extends BaseDbAccessor implements SongBookDao {

    @Override
    protected boolean isPrivateDB() {
        // Returns true for every instance; BaseDbAccessor decides what a private database means.
        return true;
    }

    @Override
    public DbResult getCachedSongBooks() {
        // The task's result data is an Object[] holding the created list, then the followed list.
        return getExecResult(new GetCachedSongBooksTask(this));
    }

    @Override
    public DbResult saveSongBook(SongBookInfo songbook, LoaderObserver observer) {
        // The observer is forwarded to the change notification sent after a successful save.
        return getExecResult(new SaveSongBookTask(this, songbook, observer));
    }

    @Override
    public DbResult getSongBookById(String songBookId) {
        return getExecResult(new GetSongBookByIdTask(this, songBookId));
    }

    @Override
    public DbResult saveSongBooks(List<SongBookInfo> songBooks) {
        // Replaces the entire cached set, including when songBooks is null or empty.
        return getExecResult(new SaveSongBooksTask(this, songBooks));
    }

    @Override
    public DbResult countSongsInDefaultBook() {
        return getExecResult(new CountDefaultSongsTask(this));
    }

    @Override
    public DbResult isSongBookExists(String songBookId) {
        return getExecResult(new IsSongBookExistsTask(this, songBookId));
    }

    @Override
    public DbResult getClosedCreatedSongBooks() {
        return getExecResult(new GetClosedCreatedSongBooksTask(this));
    }

    @Override
    public DbResult deleteSongBook(String songBookId) {
        return getExecResult(new DeleteSongBookTask(this, songBookId));
    }

    @Override
    public DbResult deleteSongBookQuietly(String songBookId) {
        // The quiet variant skips the delete when the DAO is unavailable and stores true even for
        // a null id, while deleteSongBook stores false for a null id.
        return getExecResult(new DeleteSongBookQuietlyTask(this, songBookId));
    }

    /* package */ Boolean saveSongBookAndNotify(Dao<SongBookInfo, String> songBookDao,
            SongBookInfo songBook, LoaderObserver observer) throws SQLException {
        // Notification follows only a successful save and carries the songbook id and its open
        // flag.
        boolean ret = saveSongBookInfo(songBookDao, songBook);
        if (ret) {
            notifyClients(SongBookClient.class, "onChange", songBook.getSongBookId(),
                    songBook.isOpened(), observer);
        }
        return ret;
    }

    /* package */ static Boolean saveSongBookInfo(Dao<SongBookInfo, String> songBookDao,
            SongBookInfo songBook) throws SQLException {
        // Returns false without touching the database when there is no id to key on; otherwise
        // returns true after either an update or an insert.
        if (songBook == null || songBook.getSongBookId() == null) {
            return false;
        }
        // Upsert by songbookId. An existing row has its counts, order, user name, tags, name,
        // cover, description and open flag overwritten with the incoming values; a new id is
        // inserted whole with create.
        SongBookInfo existingSongBook = findSongBookById(songBookDao, songBook.getSongBookId());
        if (existingSongBook != null) {
            UpdateBuilder<SongBookInfo, String> updateBuilder = songBookDao.updateBuilder();
            updateBuilder.updateColumnValue("songCount",
                    songBook.getSongsCount());
            updateBuilder.updateColumnValue("playCount",
                    songBook.getPlayCount());
            updateBuilder.updateColumnValue("index", songBook.getOrder());
            updateBuilder.updateColumnValue("userName", songBook.getUserName());
            updateBuilder.updateColumnValue("tagIds", songBook.getTagIds());
            updateBuilder.updateColumnValue("tagNames", songBook.getTagNames());
            updateBuilder.updateColumnValue("songbookName",
                    songBook.getSongBookName());
            updateBuilder.updateColumnValue("cover", songBook.getCover());
            updateBuilder
                    .updateColumnValue("description", songBook.getDescription());
            updateBuilder.updateColumnValue("open", songBook.isOpened());
            // The type column is only overwritten by a non-empty section id. A row saved as
            // "mySbk100" keeps that section when later updated from a SongBookInfo without one.
            if (StringUtils.isNotEmpty(songBook.getSectionId())) {
                updateBuilder.updateColumnValue("type", songBook.getSectionId());
            }
            // Without this where clause the update would apply to every row in the table.
            updateBuilder.where().eq("songbookId", songBook.getSongBookId());
            updateBuilder.update();
        } else {
            songBookDao.create(songBook);
        }
        return true;
    }

    /* package */ static List queryCreatedSongBooks(Dao<SongBookInfo, String> songBookDao)
            throws SQLException {
        QueryBuilder<SongBookInfo, String> songBookBuilder = songBookDao.queryBuilder();
        songBookBuilder.where()
                .eq("type", new SelectArg("mySbk200"));
        // orderBy with false sorts descending, so the largest songbookId comes first. The section
        // value is bound through a SelectArg rather than inlined.
        songBookBuilder.orderBy("songbookId", false);
        return songBookBuilder.query();
    }

    /* package */ static List queryFollowedSongBooks(Dao<SongBookInfo, String> songBookDao)
            throws SQLException {
        QueryBuilder<SongBookInfo, String> songBookBuilder = songBookDao.queryBuilder();
        songBookBuilder.where()
                .eq("type", new SelectArg("mySbk100"));
        // Same shape as the created query, differing only in the section value.
        songBookBuilder.orderBy("songbookId", false);
        return songBookBuilder.query();
    }

    /* package */ static List queryClosedCreatedSongBooks(Dao<SongBookInfo, String> songBookDao)
            throws SQLException {
        QueryBuilder<SongBookInfo, String> songBookBuilder = songBookDao.queryBuilder();
        // Combines the created-section filter with open = false, so open created songbooks and
        // every followed one are excluded.
        songBookBuilder.where()
                .eq("type", new SelectArg("mySbk200"))
                .and()
                .eq("open", false);
        songBookBuilder.orderBy("songbookId", false);
        return songBookBuilder.query();
    }

    /* package */ static SongBookInfo findSongBookById(Dao<SongBookInfo, String> songBookDao,
            String songBookId) throws SQLException {
        QueryBuilder<SongBookInfo, String> songBookBuilder = songBookDao.queryBuilder();
        songBookBuilder.where().eq("songbookId", songBookId);
        // queryForFirst returns null when no row matches, which hasSongBook and saveSongBookInfo
        // rely on to detect a missing songbook.
        return songBookBuilder.queryForFirst();
    }

    /* package */ static boolean hasSongBook(Dao<SongBookInfo, String> songBookDao,
            String songBookId) throws SQLException {
        return findSongBookById(songBookDao, songBookId) != null;
    }

    /* package */ static int countSongsInSongBook(Dao<SongBookSongsInfo, String> songDao,
            String songBookId) throws SQLException {
        // Loads the matching rows and counts them in memory; a null list counts as zero songs.
        List<SongBookSongsInfo> songBookSongs = songDao
                .queryForEq("song_book_id",
                        songBookId);
        return songBookSongs == null ? 0 : songBookSongs.size();
    }

    /* package */ static boolean deleteSongBookById(Dao<SongBookInfo, String> songBookDao,
            String songBookId) throws SQLException {
        // A null id skips both the delete and the notification yet still returns true.
        if (songBookId != null) {
            DeleteBuilder<SongBookInfo, String>
                    songBookSongsDeleteBuilder =
                    songBookDao.deleteBuilder();
            songBookSongsDeleteBuilder.where().eq("songbookId", songBookId);
            songBookSongsDeleteBuilder.delete();
            CoreManager.invokeClients(SongBookClient.class, "onChange",
                    songBookId, false, null);
        }
        return true;
    }

    /* package */ static Boolean deleteSongBookAndNotify(Dao<SongBookInfo, String> songBookDao,
            String songBookId, SongBookObserver observer) throws SQLException {
        boolean ret = false;
        // Returns true once the delete statement has run, whether or not a row matched, and false
        // only for a null id.
        if (songBookId != null) {
            DeleteBuilder<SongBookInfo, String>
                    songBookSongsDeleteBuilder =
                    songBookDao.deleteBuilder();
            songBookSongsDeleteBuilder.where().eq("songbookId", songBookId);
            songBookSongsDeleteBuilder.delete();
            ret = true;
            CoreManager.invokeClients(SongBookClient.class, "onChange",
                    songBookId, false, observer);
        }
        return ret;
    }

    /* package */ static int deleteAllSongBooks(Dao<SongBookInfo, String> songBookDao)
            throws SQLException {
        // A delete builder with no where clause removes every SongBookInfo row; the returned int
        // is the number deleted.
        DeleteBuilder<SongBookInfo, String> deleteBuilder = songBookDao.deleteBuilder();
        return deleteBuilder.delete();
    }

}
