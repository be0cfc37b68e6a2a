/*
 * Batch body for ReplaceFavorSongsTask: for each SongInfo in the task's songList, deletes the rows
 * of song book "-1" that hold that song id. No rows are written, so the listed songs leave that
 * book.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class ReplaceFavorSongsCallable implements Callable {
	@Override
	public final Object call() throws Exception {
        Iterator iterator = owner.songList.iterator();
        while (iterator.hasNext()) {
            SongInfo songInfo = (SongInfo)iterator.next();
            // This SongBookSongsInfo is built only to obtain the song id and song book id in
            // stored form; it is never saved.
            SongBookSongsInfo sbsInfo = new SongBookSongsInfo(songInfo, "-1");
            DeleteBuilder<SongBookSongsInfo, String> builder = dao.deleteBuilder();
            Where<SongBookSongsInfo, String> where = builder.where();
            where.eq("songId", sbsInfo.getSongId())
            .and().eq("song_book_id", sbsInfo.getSongBookId());
            builder.delete();
        }

		return null;
	}

	ReplaceFavorSongsCallable(ReplaceFavorSongsTask owner, Dao dao) {
		this.owner = owner;
		this.dao = dao;
	}

	final ReplaceFavorSongsTask owner;
	final Dao dao;
}
