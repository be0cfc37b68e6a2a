/*
 * Loads an album, with the status of each song, for the album fragment's songGroupId and routes
 * the outcome back to the fragment. onCreateLoader first switches the fragment to its loading view
 * and then builds the loader. On success, the album is stored in fragment.albumVo and the songs
 * are filled in. A null result, a missing value, a result that is not ok, or a core error all
 * switch the fragment to its load-failed view.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.album.loaders.AlbumStatusSongsLoader;
import com.yy.android.yymusic.core.album.songstatus.AlbumWithSongStatus;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class AlbumSongsLoaderCallback extends BaseLoadHandler<AlbumWithSongStatus> {
    final AlbumsSongGroupFragment fragment;

    AlbumSongsLoaderCallback(AlbumsSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the one-argument one.
     */
    AlbumSongsLoaderCallback(AlbumsSongGroupFragment fragment, byte marker) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(
            Loader<LoaderResult<Result2<AlbumWithSongStatus>>> loader,
            CoreError coreError) {
        // The base error handling runs first, then the fragment shows its failed view.
        super.handleError(loader, coreError);
        fragment.showLoadFail();
    }

    @Override
    public final void onSuccess(Result2<AlbumWithSongStatus> data) {
        // The three failure cases are checked in this order, so data.getValue() and isOk() are
        // never called on a null result.
        if (data == null || data.getValue() == null || !data.isOk()) {
            fragment.showLoadFail();
            return;
        }
        // albumVo has to be stored before filling, because AlbumMenuListener reads it later to
        // build the share model.
        fragment.albumVo = data.getValue().getAlbum();
        fragment.fillSongsDetails(fragment.albumVo, data.getValue().getSongStatuses());
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<AlbumWithSongStatus>>> onCreateLoader(
            int id, Bundle args) {
        // The loading view is shown before the loader exists, so the header and placeholder are
        // visible while the load runs.
        fragment.showLoading();
        return new AlbumStatusSongsLoader(fragment
                .getActivity(), fragment.songGroupId);
    }

    /**
     * The callback keeps no loader data, so there is nothing to clear on reset.
     */
    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<AlbumWithSongStatus>>> loader) {

    }

}
