/*
 * Synchronous task that checks each SongInfo in the list against song book "-1". It sets
 * result.data to the play song ids that have a matching SongBookSongsInfo row, running one query
 * per song in list order.
 */
package com.yy.android.yymusic.core.praise.db.favor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.android.yymusic.core.db.NoOpDbTask;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FilterFavorSongIdsTask extends NoOpDbTask {
    FilterFavorSongIdsTask(SongFavorDbImpl owner, List mvList) {
        this.owner = owner;
        this.mvList = mvList;
    }

    @Override
    public final void run() throws Exception {
        Dao dao = owner.getDao(SongBookSongsInfo.class);
        List list = new ArrayList();
        SongInfo mvItem;
        
        for (Iterator iterator = mvList.iterator(); iterator.hasNext();) {
        	mvItem = (SongInfo) iterator.next();
        	boolean isSongFav = false;
        	// Null songs, and songs without a play song id, are never queried and never added.
        	if(mvItem != null && mvItem.getPlaySongId() != null) {
        		QueryBuilder<SongBookSongsInfo, String> builder = dao.queryBuilder();
                Where<SongBookSongsInfo, String> where = builder.where();
                where.eq("songId", mvItem.getPlaySongId())
                .and().eq("song_book_id", "-1");
                // queryForFirst returns null when nothing matches, so one matching row or more
                // marks the song as a favourite.
                if (builder.queryForFirst() != null) {
                    isSongFav = true;
                }
        	}
        	if (isSongFav) {
        		list.add(mvItem.getPlaySongId());
        	}
		}

        result.data = list;
    }

    final SongFavorDbImpl owner;

    final List mvList;
}
