/*
 * Loader callbacks that remove one song from a song book. The song and the book id come from the
 * loader Bundle under the keys "song" and "songBookId". The loader is created only when a Bundle
 * is given, and only then is progress shown. Both handleError and onSuccess hide progress. A true
 * result value adds a delete-success toast.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.songbook.loader.SbkRemoveSongLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class SongBookRemoveSongCallback extends BaseLoadHandler<Boolean> {
    final SongBookSongGroupFragment fragment;

    private SongBookRemoveSongCallback(final SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point for the owning fragment; the byte argument is ignored.
    SongBookRemoveSongCallback(final SongBookSongGroupFragment fragment, final byte marker) {
        this(fragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<Boolean>>> onCreateLoader(final int loaderId,
            final Bundle args) {
        // With a null Bundle this returns null, and the progress view is not shown.
        SbkRemoveSongLoader loader = null;
        if (args != null) {
            fragment.showProgress();
            // The "song" entry must hold a Serializable SongBaseInfo, or the cast throws.
            SongBaseInfo songBaseInfo = (SongBaseInfo) args.getSerializable("song");
            String songBookId = args.getString("songBookId");
            loader = new SbkRemoveSongLoader(fragment.getActivity(), songBookId, songBaseInfo);
        }
        return loader;
    }

    @Override
    public final void onLoaderReset(final
            Loader<LoaderResult<Result2<Boolean>>> loader) {
    }

    @Override
    public final void handleError(final
            Loader<LoaderResult<Result2<Boolean>>> loader,
            final CoreError error) {
        // The base handler runs first, and then progress hidden, matching the delete callback.
        super.handleError(loader, error);
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(final Result2<Boolean> result) {
        fragment.hideProgress();
        // The Boolean is unboxed here, so the result and its value must both be non-null. A false
        // value hides progress and shows no toast.
        if (result.getValue()) {
            ToastUtils.showToast(fragment.getActivity(), R.string.delete_success);
        }
    }

}
