/*
 * Contract for the local songbook store. In SongBookDaoImpl each call runs a task and returns a
 * DbResult whose data holds a list, count, Boolean, array or single SongBookInfo.
 */
package com.yy.android.yymusic.core.songbook.db;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

import java.util.List;

public interface SongBookDao extends CoreService {

    public DbResult getCachedSongBooks();

    public DbResult saveSongBook(SongBookInfo songBook, LoaderObserver observer);

    public DbResult getSongBookById(String songBookId);

    /**
     * In SongBookDaoImpl this replaces every cached songbook, not just the ones passed in.
     */
    public DbResult saveSongBooks(List<SongBookInfo> songBooks);

    public DbResult countSongsInDefaultBook();

    public DbResult isSongBookExists(String songBookId);

    public DbResult getClosedCreatedSongBooks();

    public DbResult deleteSongBook(String songBookId);

    /**
     * delete songbook by id; always reports success.
     */
    public DbResult deleteSongBookQuietly(String songBookId);
}
