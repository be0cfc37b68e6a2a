/*
 * Follows or unfollows a public song book and reports the new favor state to the fragment.
 * onCreateLoader reads the requested action from the "favorAction" flag in the loader arguments
 * and builds a loader with the stored context and song book id. The fragment's progress indicator
 * is shown there and hidden again on both success and error. On success the returned flag goes to
 * updatePSbkFavor, while a null, failed or value-less result leaves the favor state untouched.
 */
package com.yy.ent.whistle.mobile.ui.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.songbook.loader.SongBookFavorLoader;
import com.yy.android.yymusic.core.songbook.entity.FlagHolder;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class FavorLoaderCallback extends BaseLoadHandler<FlagHolder> {
    final PublicSongBookFragment fragment;
    private Context context;
    private String songBookId;

    public FavorLoaderCallback(PublicSongBookFragment fragment1, Context context, String songBookId) {
        super();
        fragment = fragment1;
        this.context = context;
        this.songBookId = songBookId;
    }

    @Override
    public final Context getContext() {
        // Returns the context passed in at construction, not the fragment's activity as the other
        // handlers here do.
        return context;
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<FlagHolder>>> loader, CoreError coreError) {
        super.handleError(loader, coreError);
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(Result2<FlagHolder> result) {
        fragment.hideProgress();
        if (result == null || !result.isOk() || result.getValue() == null) {
            return;
        }
        boolean flag = result.getValue().getFlag();
        fragment.updatePSbkFavor(flag);
    }

    /**
     * Null data gives a null loader and no progress. The song book and its songs are read from the
     * assembler when the loader is created.
     */
    @Override
    public final Loader<LoaderResult<Result2<FlagHolder>>> onCreateLoader(int id, Bundle data) {
        SongBookFavorLoader songBookFavorLoader  = null;
        if (data != null) {
            fragment.showProgress();
            // A missing key reads as false, the same as an unchecked favor toggle.
            boolean isChecked = data.getBoolean("favorAction");
            songBookFavorLoader = new SongBookFavorLoader(context, songBookId, isChecked, true,
                    fragment.assembler.getSongBookInfo(), fragment.assembler.getSongBookSongs());
        }
        return songBookFavorLoader;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<FlagHolder>>> loader) {

    }

}
