/*
 * Writes a list of song-book song rows one at a time. A pair of song book and song that has no row
 * yet is inserted. A pair that already has a row gets only its play count overwritten.
 * SaveSongsTask hands this callable to ORMLite's callBatchTasks, so the whole list is saved inside
 * one batch call on the Dao it was given.
 */
package com.yy.android.yymusic.core.mine.songbook.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

final class BatchSaveCallable implements Callable {

    private final List songs;
    private final Dao<SongBookSongsInfo, String> dao;
    private final SongBookSongsDaoImpl owner;

    BatchSaveCallable(SongBookSongsDaoImpl owner, List songs,
            Dao<SongBookSongsInfo, String> dao) {
        super();
        this.owner = owner;
        this.songs = songs;
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        // Each element is cast to SongBookSongsInfo, so an element of any other type throws
        // ClassCastException and ends the loop.
        for (Object o : songs) {
            SongBookSongsInfo info = (SongBookSongsInfo) o;
            saveOrUpdate(info);
        }
        return null;
    }

    /**
     * Returns false without touching the table when the info or its song book id is null; a null
     * song id is still looked up and saved. An existing row is found by the pair (song book id,
     * songId). If none is found, the whole object is created. Otherwise only the play count column
     * of the matching rows is set, so every other stored column keeps its old value.
     */
    private boolean saveOrUpdate(SongBookSongsInfo info) throws SQLException {
        final boolean isNull = (info == null)
                || (info.getSongBookId() == null);
        if (isNull) {
            return false;
        }
        String songBookId = info.getSongBookId();
        String songId = info.getSongId();

        QueryBuilder<SongBookSongsInfo, String> query = dao.queryBuilder();
        Where<SongBookSongsInfo, String> where = query.where();
        where.eq(SongBookSongsInfo.SONG_BOOK_ID, new SelectArg(songBookId))
                .and().eq("songId", new SelectArg(songId));
        SongBookSongsInfo item = query.queryForFirst();
        if (item == null) {
            dao.create(info);
        } else {
            UpdateBuilder<SongBookSongsInfo, String> ub = dao.updateBuilder();
            ub.updateColumnValue(SongBookSongsInfo.PLAYED_COUNT,
                    info.getPlayedCount());
            ub.where()
                    .eq("songId", info.getSongId())
                    .and()
                    .eq(SongBookSongsInfo.SONG_BOOK_ID, info.getSongBookId());
            ub.update();
        }
        return true;
    }
}
