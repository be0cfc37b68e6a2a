/*
 * Loads the user's recently played songs for a choose-songs fragment. Creating the loader shows
 * the fragment's loading state, and both the error path and the success path hide it again. A good
 * result is converted by the fragment's getSongList and then shown through loadData. The context
 * is taken from the fragment's activity on each call, not stored, so it follows the fragment's
 * current attachment.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.RecentlySongLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class RecentlySongsLoaderCallbacks extends BaseLoadHandler<List<SongStatus>> {

    final ChooseRecentlySongsFragment fragment;

    private RecentlySongsLoaderCallbacks(ChooseRecentlySongsFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point used by the fragment
    RecentlySongsLoaderCallbacks(ChooseRecentlySongsFragment fragment, byte unused) {
        // The byte argument is not read; this constructor just forwards to the private one.
        this(fragment);
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        // Hiding the status after the base error handling keeps the fragment from being left in
        // its loading state after a failure.
        fragment.hideStatus();
    }

    @Override
    public Loader<LoaderResult<Result2<List<SongStatus>>>> onCreateLoader(
            int id, Bundle args) {
        // This is the only place the loading state is turned on for this loader.
        fragment.showLoading();
        return new RecentlySongLoader(fragment.getActivity());
    }

    @Override
    public void onLoaderReset(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader) {

    }

    @Override
    public void onSuccess(Result2<List<SongStatus>> data) {
        fragment.hideStatus();
        // The indicator is already hidden, so an empty or failed response leaves the fragment's
        // current list as it was and removes only the loading state.
        if (data == null || data.getValue() == null || !data.isOk()) {
            return;
        }

        List<SongStatus> songlist = data.getValue();
        fragment.loadData(fragment.getSongList(songlist));
    }

}
