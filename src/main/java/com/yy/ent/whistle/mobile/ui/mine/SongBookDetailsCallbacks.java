/*
 * Loader callbacks that load one song book with its songs for SongBookSongsListActivity and pass
 * the song list to loadStatusData. The book id and public flag are read from the activity's fields
 * when the loader is created.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.entity.SongBookWithSongs;
import com.yy.android.yymusic.core.songbook.loader.SongBookDetailsLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class SongBookDetailsCallbacks extends BaseLoadHandler<SongBookWithSongs>{

    final SongBookSongsListActivity activity;

    private SongBookDetailsCallbacks(SongBookSongsListActivity songBookSongsListActivity) {
        super();
        this.activity = songBookSongsListActivity;
    }

    SongBookDetailsCallbacks(SongBookSongsListActivity songBookSongsListActivity, byte marker) {
        this(songBookSongsListActivity);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onSuccess(Result2<SongBookWithSongs> result) {
        // Results that are not ok or carry no value are dropped without any message or state
        // change.
        if (result != null && result.getValue() != null && result.isOk()) {
            SongBookWithSongs songBook = result.getValue();
            List songs = songBook.getSongs();
            activity.loadStatusData(songs);
        }
    }

    @Override
    public Loader<LoaderResult<Result2<SongBookWithSongs>>> onCreateLoader(int id, Bundle args) {
        Loader<LoaderResult<Result2<SongBookWithSongs>>> loader = null;
        
        // 歌单详情加载器 id 为 2
        if (id == 2 && activity.songBookId != null) {
            // The fields are read at creation time, so they must be set before the loader with id
            // 2 is started.
            loader = new SongBookDetailsLoader(activity, activity.songBookId, activity.isPublic);
        }

        return loader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<SongBookWithSongs>>> loader) {
        
    }

}
