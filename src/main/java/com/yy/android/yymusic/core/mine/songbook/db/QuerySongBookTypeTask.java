/*
 * Looks up one song book by id and maps its section id to a type code for MineSongBookTypeClient.
 * run stores the code in result.data, and onSuccess or onError sends a code through notifyClients
 * under GET_SONG_BOOK_TYPE.
 */
package com.yy.android.yymusic.core.mine.songbook.db;

import com.j256.ormlite.dao.Dao;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.db.DbTask;
import com.yy.android.yymusic.core.mine.songbook.MineSongBookTypeClient;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.util.log.Logger2;

final class QuerySongBookTypeTask extends DbTask {

    final MineSongBookDB songBookDB;

    final String songBookId;

    QuerySongBookTypeTask(MineSongBookDB songBookDB, String songBookId) {
        this.songBookDB = songBookDB;
        this.songBookId = songBookId;
    }

    /**
     * 歌单类型：0 未找到或无分区，1 mySbk200 分区，2 mySbk100 分区
     */
    @Override
    public void run() throws Exception {
        Dao<SongBookInfo, String> dao = songBookDB.getDao(SongBookInfo.class);
        SongBookInfo songbook = songBookDB.querySongBookById(dao, songBookId);
        // A missing row, including one for a null id, gives 0 without a warning; only a found row
        // whose section id matches neither value is logged.
        if (songbook == null) {
            result.data = 0;
        } else if ("mySbk200".equals(songbook.getSectionId())) {
            result.data = 1;
        } else if ("mySbk100".equals(songbook.getSectionId())) {
            result.data = 2;
        } else {
            result.data = 0;
            Logger2.warn(this, "sqr:song book id:" + songBookId + " section为空！！！");
        }
    }

    @Override
    public void onError(CoreError error) {
        // Failure also sends 0, so clients cannot tell a failed query from a missing song book.
        Logger2.error(songBookDB, "sqr:获取歌单类型失败。" + error.toString());
        songBookDB.notifyClients(MineSongBookTypeClient.class,
                MineSongBookTypeClient.GET_SONG_BOOK_TYPE, 0);
    }

    @Override
    public void onSuccess(Object result) {
        // Parses the argument's text back to an int, so an Integer 2 set in run reaches clients as
        // 2.
        songBookDB.notifyClients(MineSongBookTypeClient.class,
                MineSongBookTypeClient.GET_SONG_BOOK_TYPE, Integer.parseInt(result.toString()));
        Logger2.info(songBookDB, "SUCCESS");
    }

}
