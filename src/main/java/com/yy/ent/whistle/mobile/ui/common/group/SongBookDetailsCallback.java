/*
 * Loader callbacks that fetch a song book's details and per-song statuses for the fragment's
 * songGroupId. Starting a load shows the loading view and disables the right action-bar button. A
 * complete result is passed in three parts, info, statuses and type, to fillSongBookDetails. Any
 * incomplete or failed result switches the fragment to its load-failure view. A loader reset
 * empties the fragment's adapter and hides progress.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.core.songbook.entity.SongBookSnapshot;
import com.yy.android.yymusic.core.songbook.loader.SbkStatusSongDetailsLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class SongBookDetailsCallback extends BaseLoadHandler<SongBookSnapshot> {
    final SongBookSongGroupFragment fragment;

    /**
     * Private so construction goes through the package-level constructor that takes the extra
     * byte.
     */
    private SongBookDetailsCallback(final SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point for the owning fragment; the byte argument is ignored.
    SongBookDetailsCallback(final SongBookSongGroupFragment fragment, final byte marker) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final Loader<LoaderResult<Result2<SongBookSnapshot>>> onCreateLoader(final int loaderId,
            final Bundle args) {
        fragment.showLoading();
        // This callback only ever disables the right action button; it does not enable it again on
        // any path.
        fragment.customActionBar.setRightEnabled(false);
        // The song book id is taken from the fragment when the loader is created, not when it
        // finishes.
        return new SbkStatusSongDetailsLoader(fragment.getActivity(), fragment.songGroupId);
    }

    @Override
    public final void onLoaderReset(
            final Loader<LoaderResult<Result2<SongBookSnapshot>>> loader) {
        // Clearing the items and then notifying keeps the list view from showing rows the adapter
        // no longer holds.
        fragment.adapter.clearItems();
        fragment.adapter.notifyDataSetChanged();
        // Reset also hides progress, so the indicator does not outlive the loader.
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(final Result2<SongBookSnapshot> result) {
        List<SongStatus> songStatuses;

        // Three checks must all pass: a non-null result, a non-null snapshot and an ok status. For
        // example, an ok result with a null snapshot still goes to showLoadFail.
        if (result != null && result.getValue() != null && result.isOk()) {
            songStatuses = result.getValue().getStatuses();
            // Info, statuses and type all come from the same snapshot and are handed over in one
            // call.
            fragment.fillSongBookDetails(result.getValue().getInfo(), songStatuses,
                    result.getValue().getType());
        } else {
            fragment.showLoadFail();
        }
    }

}
