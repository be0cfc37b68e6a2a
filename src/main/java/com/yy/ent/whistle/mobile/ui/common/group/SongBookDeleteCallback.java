/*
 * Loader callbacks that delete the song book whose id the owning fragment holds in songGroupId.
 * Creating the loader shows the fragment's progress indicator. Both exit paths, handleError and
 * onSuccess, hide it again. A successful result shows a success toast and calls the fragment's
 * deleteSuccessAction; any other result only shows a failure toast. The loader result type and the
 * activity used for toasts both come from the fragment, so the fragment must still be attached to
 * an activity when results arrive.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.songbook.state.SongBookState;
import com.yy.android.yymusic.core.songbook.loader.SongBookDelLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class SongBookDeleteCallback extends BaseLoadHandler<SongBookState> {
    final SongBookSongGroupFragment fragment;

    /**
     * Kept private so instances are built through the package-level constructor below.
     */
    private SongBookDeleteCallback(final SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point for the owning fragment; the byte argument is ignored.
    SongBookDeleteCallback(final SongBookSongGroupFragment fragment, final byte marker) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment is detached, and that null then reaches the toasts and
        // the loader built from this context.
        return fragment.getActivity();
    }

    @Override
    public final int getErrorMode() {
        // Returns the mode value 1 to the base handler, the same value the favor and remove-song
        // callbacks return.
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<SongBookState>>> onCreateLoader(
            final int loaderId, final Bundle args) {
        // Progress is shown before the loader is built; handleError and onSuccess are the places
        // that hide it.
        fragment.showProgress();
        // The id is read from the fragment at creation time, so it must be set before this loader
        // is started.
        return new SongBookDelLoader(fragment.getActivity(), fragment.songGroupId, true);
    }

    @Override
    public final void onLoaderReset(final
            Loader<LoaderResult<Result2<SongBookState>>> loader) {
    }

    @Override
    public final void handleError(final
            Loader<LoaderResult<Result2<SongBookState>>> loader,
            final CoreError error) {
        // The base handler deals with the error first; hiding progress afterwards keeps the
        // indicator from staying up after a failed delete.
        super.handleError(loader, error);
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(final Result2<SongBookState> result) {
        fragment.hideProgress();
        // A null result and a result that is not ok are treated alike, as a failed delete.
        if (result != null && result.isOk()) {
            ToastUtils.showToast(fragment.getActivity(), R.string.delete_success);
            fragment.deleteSuccessAction();
        } else {
            ToastUtils.showToast(fragment.getActivity(), R.string.delete_fail);
        }
    }
}
