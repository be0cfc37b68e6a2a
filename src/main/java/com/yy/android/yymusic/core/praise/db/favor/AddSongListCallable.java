/*
 * Batch body for AddSongListTask: clears every SongBookSongsInfo row of song book "-1", then
 * rebuilds that book from the task's SongVo list, each converted through SongBaseInfo.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class AddSongListCallable implements Callable {

    @Override
    public final Object call() throws Exception {
		DeleteBuilder<SongBookSongsInfo, String> builder = dao.deleteBuilder();
		Where<SongBookSongsInfo, String> where = builder.where();
		where.eq("song_book_id", "-1");
		// The delete runs before the null check, so a null or empty songList leaves song book "-1"
		// with no rows; rows of other song books are not touched.
		builder.delete();
		if (owner.songList != null) {
			Iterator iterator = owner.songList.iterator();
			while (iterator.hasNext()) {
				SongVo singSongVo = (SongVo) iterator.next();
				SongBookSongsInfo songInfo = new SongBookSongsInfo(
						new SongBaseInfo(singSongVo), "-1");
				dao.createOrUpdate(songInfo);
			}
		}

		return null;
	}

    AddSongListCallable(AddSongListTask addsonglisttask, Dao dao) {
        owner = addsonglisttask;
        this.dao = dao;
    }

    final AddSongListTask owner;
    final Dao dao;
}
