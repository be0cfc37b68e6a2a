/*
 * Synchronous task that deletes the SongBookSongsInfo rows linking playSong to the song book
 * songBookId, then reports true.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

final class AddFavorSongTask extends NoOpDbTask {
	AddFavorSongTask(SongFavorDbImpl owner, SongInfo playSong, String songBookId) {
		this.owner = owner;
		this.playSong = playSong;
		this.songBookId = songBookId;
	}

	@Override
	public final void run() throws Exception {
		Dao dao = owner.getDao(SongBookSongsInfo.class);
        // This SongBookSongsInfo is built only to read the song id and song book id as the table
        // stores them; it is never written.
        SongBookSongsInfo songInfo = new SongBookSongsInfo(playSong, songBookId);
        DeleteBuilder<SongBookSongsInfo, String> builder = dao.deleteBuilder();
        Where<SongBookSongsInfo, String> where = builder.where();
        where.eq("songId", songInfo.getSongId())
        .and().eq("song_book_id", songInfo.getSongBookId());
        builder.delete();
        
		// Set to true whenever delete returns without throwing, even when no row matched.
		result.data = true;
	}

	final SongFavorDbImpl owner;
	final SongInfo playSong;
	final String songBookId;
}
