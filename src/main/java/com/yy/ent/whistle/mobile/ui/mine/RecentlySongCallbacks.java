/*
 * Loader callbacks that fetch the recently played songs for RecentlyMusicFragment. onCreateLoader
 * puts the fragment into its loading state. Both the success and error paths hide the status and
 * fill the list, passing null whenever no usable list came back.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.loader.RecentlySongLoader;
import com.yy.android.yymusic.core.mine.song.model.SongStatus;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.List;

final class RecentlySongCallbacks extends BaseLoadHandler<List<SongStatus>>{

    final RecentlyMusicFragment fragment;

    private RecentlySongCallbacks(RecentlyMusicFragment recentlyMusicFragment) {
        super();
        this.fragment = recentlyMusicFragment;
    }

    RecentlySongCallbacks(RecentlyMusicFragment recentlyMusicFragment, byte marker) {
        this(recentlyMusicFragment);
    }

    @Override
    public Context getContext() {
        // The activity is looked up on each call rather than stored, so it follows the fragment's
        // current attachment.
        return fragment.getActivity();
    }

    @Override
    public void handleError(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        fragment.hideStatus();
        // Passing null makes an error go through the same fillListView path as an unusable success
        // result.
        fragment.fillListView(null);
    }
    
    @Override
    public void onSuccess(Result2<List<SongStatus>> result) {
        fragment.hideStatus();
        // A result that is not ok, or is ok but has a null value, takes the null branch and is
        // logged.
        if (result != null && result.getValue() != null && result.isOk()) {
            fragment.fillListView(result.getValue());
        } else {
            fragment.fillListView(null);
            Logger2.i(this, "查询我喜欢的歌单失败");
        }
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public Loader<LoaderResult<Result2<List<SongStatus>>>> onCreateLoader(int id, Bundle args) {
        // The loading state starts when the loader is created and ends in onSuccess or
        // handleError.
        fragment.showLoading();
        Loader<LoaderResult<Result2<List<SongStatus>>>> loader = new RecentlySongLoader(
                fragment.getActivity());
        return loader;
    }

    @Override
    public void onLoaderReset(
            Loader<LoaderResult<Result2<List<SongStatus>>>> loader) {
        
    }

}
