/*
 * Loader callbacks that favour or unfavour a song book and report the outcome. The songBookId and
 * operation arguments come from the loader Bundle. The fragment supplies the current song book and
 * its songs, which are converted for that id. This class is built on the raw BaseLoadHandler type.
 * onLoadFinished sends every result straight to handleResult, which does all the work, so
 * onSuccess is left empty. handleResult always hides progress, then picks a toast from the result
 * and its FlagHolder flag. It also updates the fragment's favour UI after a success and forwards
 * any error in the result to ExceptionDispatcher.
 */
package com.yy.ent.whistle.mobile.ui.common.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.play.song.SongInfoFactory;
import com.yy.android.yymusic.core.songbook.entity.FlagHolder;
import com.yy.android.yymusic.core.songbook.loader.SongBookFavorLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class SongBookFavorCallback extends BaseLoadHandler {
    final SongBookSongGroupFragment fragment;

    private SongBookFavorCallback(final SongBookSongGroupFragment fragment) {
        this.fragment = fragment;
    }

    // Entry point for the owning fragment; the byte argument is ignored.
    SongBookFavorCallback(final SongBookSongGroupFragment fragment, final byte marker) {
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
    public final Loader<LoaderResult<Result2<FlagHolder>>> onCreateLoader(final int loaderId,
            final Bundle args) {
        fragment.showProgress();
        // Without a Bundle the loader is still built, with a null id and operation false, and the
        // null id is also passed when converting the songs.
        String songBookId = null;
        boolean operation = false;
        if (args != null) {
            songBookId = args.getString("songBookId");
            operation = args.getBoolean("operation");
        }
        // The song list is converted from the fragment's current songs at the moment the loader is
        // created.
        return new SongBookFavorLoader(fragment.getActivity(), songBookId, operation, false,
                fragment.songBook,
                SongInfoFactory.toSongBookSongsFromBase(fragment.getSbkSongs(), songBookId));
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object data) {
        // The raw data is cast to Result2 here, so the loader must deliver a Result2 or this cast
        // throws.
        handleResult(loader, (Result2) data);
    }

    @Override
    public final void onLoaderReset(final Loader loader) {
        // A reset hides progress because onCreateLoader showed it.
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(final Result2 result) {
    }

    @Override
    public final void handleResult(final Loader loader, final Result2 result) {
        // Progress is hidden first, so it disappears whatever the outcome.
        fragment.hideProgress();
        if (result != null && result.isOk() && result.getValue() != null) {
            // favor success
            if (((FlagHolder) result.getValue()).getFlag()) {
                ToastUtils.showToast(fragment.getActivity(), R.string.collect_song_book_success);
                fragment.updateUiAfterFavor(true);
                // unfavor success
            } else {
                ToastUtils.showToast(fragment.getActivity(), R.string.cancel_song_book_success);
                fragment.updateUiAfterFavor(false);
            }
            // favor fail
        } else if (result == null || result.getValue() != null) {
            // Only a present value with a true flag gives the favour-failed toast. A null result
            // or a false flag gives the unfavour-failed toast.
            if ((result != null) && (result.getValue() != null) &&
                    (((FlagHolder) result.getValue()).getFlag())) {
                ToastUtils.showToast(fragment.getActivity(), R.string.collect_song_book_fail);
            } else {
                ToastUtils.showToast(fragment.getActivity(), R.string.cancel_song_book_fail);
            }
        }
        // Runs after the toast logic, so a result that carries an error can show a toast and also
        // be dispatched; the false argument is passed unchanged.
        if (result != null && result.getError() != null) {
            ExceptionDispatcher.dispatchResponse(fragment.getActivity(), result.getError(), false);
        }
    }

}
