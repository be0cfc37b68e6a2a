/*
 * Runs the local-songs load for LocalMusicFragment through BaseLoadHandler: creating the loader
 * shows a loading status, and every result or error delivered here hides it and calls
 * fillListView. Any failure, whether an error or a success result that is not usable, ends in
 * fillListView(null). The base handler uses error mode 1 and the fragment's activity as its
 * context.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.LocalSongsLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class LocalSongsLoaderCallback extends BaseLoadHandler<List<SongStatus>> {

    final LocalMusicFragment fragment;

    private LocalSongsLoaderCallback(LocalMusicFragment localmusicfragment) {
        super();
        fragment = localmusicfragment;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    LocalSongsLoaderCallback(LocalMusicFragment localmusicfragment, byte b) {
        this(localmusicfragment);
    }

    @Override
    public final Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<List<SongStatus>>>> loader, CoreError coreerror) {
        super.handleError(loader, coreerror);
        fragment.hideStatus();
        // Once the base handler has reported the error, the list is still refilled with null, so
        // the error path ends the same way as a failed success result.
        fragment.fillListView(null);
    }

    @Override
    public final void onSuccess(Result2<List<SongStatus>> result) {
        fragment.hideStatus();
        // The value is checked for null as well as isOk, so an ok result with no list counts as a
        // failure and takes the null branch.
        if (result != null && result.getValue() != null && result.isOk()) {
            List<SongStatus> songs = result.getValue();
            fragment.fillListView(songs);
        } else {
            fragment.fillListView(null);
            // Logs an info message through Logger2 with this callback as the tag.
            Logger2.i(this, "\u67e5\u8be2\u6211\u559c\u6b22\u7684\u6b4c\u5355\u5931\u8d25");
        }
    }

    @Override
    public final int getErrorMode() {
        return 1;
    }

    @Override
    public final Loader<LoaderResult<Result2<List<SongStatus>>>> onCreateLoader(int id, Bundle bundle) {
        // The loading status is shown as the loader is created; onSuccess or handleError hides it.
        fragment.showLoading();
        return new LocalSongsLoader(fragment.getActivity());
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<List<SongStatus>>>> loader) {
    }

}
