/*
 * Runs the favorite-songs load for FavorMusicFragment through BaseLoadHandler: creating the loader
 * shows the loading status, and both success and error hide it again. Only an ok result fills the
 * list. The base handler processes errors with error mode 1 and uses the fragment's activity as
 * its context.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.loaders.FavoriteSongsLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class FavorSongsLoaderCallback extends BaseLoadHandler<List<SongStatus>> {

    final FavorMusicFragment fragment;

    private FavorSongsLoaderCallback(FavorMusicFragment favormusicfragment) {
        super();
        fragment = favormusicfragment;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    FavorSongsLoaderCallback(FavorMusicFragment favormusicfragment, byte b) {
        this(favormusicfragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<List<SongStatus>>>> loader, CoreError coreerror) {
        super.handleError(loader, coreerror);
        fragment.hideStatus();
    }

    @Override
    public final void onSuccess(Result2<List<SongStatus>> result) {
        fragment.hideStatus();
        // Unlike LocalSongsLoaderCallback, a null or failed result leaves the list untouched
        // instead of refilling it with null. An ok result whose value is null still reaches
        // fillListView as null.
        if (result != null && result.isOk()) {
            List<SongStatus> songs = result.getValue();
            fragment.fillListView(songs);
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<List<SongStatus>>>> onCreateLoader(int id, Bundle bundle) {
        // The loading status is shown when the loader is created, before any result; onSuccess or
        // handleError hides it.
        fragment.showLoading();
        return new FavoriteSongsLoader(fragment.getActivity());
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<List<SongStatus>>>> loader) {
    }

}
