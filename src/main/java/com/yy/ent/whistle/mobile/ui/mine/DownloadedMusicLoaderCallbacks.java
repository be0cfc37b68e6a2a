/*
 * Loads the downloaded songs for DownloadedMusicFragment through a support Loader and feeds them
 * into the fragment's list. onCreateLoader shows the loading state and builds a
 * DownloadedSongsLoader. handleError or onSuccess then hides that status and fills the list, with
 * null standing for a failed or empty load.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.DownloadedSongsLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class DownloadedMusicLoaderCallbacks extends
        BaseLoadHandler<List<SongStatus>> {
    final DownloadedMusicFragment fragment;

    private DownloadedMusicLoaderCallbacks(
            DownloadedMusicFragment downloadedmusicfragment) {
        fragment = downloadedmusicfragment;
    }

    /**
     * The byte argument is unused and only selects this package-visible constructor over the
     * private one.
     */
    DownloadedMusicLoaderCallbacks(
            DownloadedMusicFragment downloadedmusicfragment, byte byte0) {
        this(downloadedmusicfragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader, CoreError coreerror) {
        super.handleError(loader, coreerror);
        // Base error handling runs first. The list is then cleared so no stale rows remain after a
        // failure.
        fragment.hideStatus();
        fragment.fillListView(null);
    }

    @Override
    public final void onSuccess(Result2<List<SongStatus>> result2) {
        fragment.hideStatus();
        // A result counts only when it is non-null, holds a value and reports ok. Any other case
        // clears the list with null and logs a fixed message.
        if (result2 != null && result2.getValue() != null
                && result2.isOk())
            fragment.fillListView(result2.getValue());
        else {
            fragment.fillListView(null);
            Logger2.i(this, "\u67e5\u8be2\u6211\u559c\u6b22\u7684\u6b4c\u5355\u5931\u8d25");
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<List<SongStatus>>>> onCreateLoader(
            int i, Bundle bundle) {
        fragment.showLoading();
        return new DownloadedSongsLoader(fragment.getActivity());
    }

    @Override
    public final void onLoaderReset(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader) {
    }
}
