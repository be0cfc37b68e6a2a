/*
 * Loads one songbook's details for ChooseSbkSongsFragment and passes its songs to the fragment's
 * loadData. The songbook id and public flag are read from the fragment each time the loader is
 * created, so they must be set before the loader starts. Creating the loader shows the loading
 * state; error and success both hide it. Unlike the downloaded and recent callbacks, the songs go
 * to loadData without any conversion step.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.loader.SongBookDetailsLoader;
import com.yy.android.yymusic.core.songbook.entity.SongBookWithSongs;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class SbkSongsLoaderCallbacks extends BaseLoadHandler<SongBookWithSongs> {

    final ChooseSbkSongsFragment fragment;

    private SbkSongsLoaderCallbacks(ChooseSbkSongsFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point used by the fragment
    SbkSongsLoaderCallbacks(ChooseSbkSongsFragment fragment, byte unused) {
        // The byte argument carries nothing; this constructor only calls the private one.
        this(fragment);
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(
            Loader<LoaderResult<Result2<SongBookWithSongs>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        // The fragment's status is hidden only after the base handler has processed the error.
        fragment.hideStatus();
    }

    @Override
    public Loader<LoaderResult<Result2<SongBookWithSongs>>> onCreateLoader(
            int id, Bundle args) {
        fragment.showLoading();
        // songBookId and isPublic are read from the fragment at this moment.
        return new SongBookDetailsLoader(fragment.getActivity(),
                fragment.songBookId, fragment.isPublic);
    }

    @Override
    public void onLoaderReset(
            Loader<LoaderResult<Result2<SongBookWithSongs>>> loader) {

    }

    @Override
    public void onSuccess(Result2<SongBookWithSongs> data) {
        fragment.hideStatus();

        // A null result, a null songbook or a non-ok status returns after hiding the indicator,
        // leaving the list unchanged.
        if (data == null || data.getValue() == null || !data.isOk()) {
            return;
        }

        // The raw list from getSongs is passed on as is, with no filtering.
        List songList = data.getValue().getSongs();
        fragment.loadData(songList);
    }

}
