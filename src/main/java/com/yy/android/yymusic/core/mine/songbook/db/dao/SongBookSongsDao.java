/*
 * Contract for reading the song rows of one song book and for saving a batch of them, each call
 * answering with a DbResult.
 */
package com.yy.android.yymusic.core.mine.songbook.db.dao;

import com.yy.android.yymusic.core.CoreService;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookSongsInfo;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

import java.util.List;

public interface SongBookSongsDao extends CoreService {

    public DbResult queryBySongBookId(String songBookId);

    public DbResult saveSongs(List<SongBookSongsInfo> songs, LoaderObserver clientSrcKey);

}
