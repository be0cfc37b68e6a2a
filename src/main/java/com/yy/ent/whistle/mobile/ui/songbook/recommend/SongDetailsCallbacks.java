/*
 * Loader callbacks that fetch details for one song and show its album cover in the
 * RecommendMusicFragment's artistImage view. The song id is fixed at construction, and the Bundle
 * passed to onCreateLoader is ignored.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.base.loaders.SongDetailsLoader;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;

final class SongDetailsCallbacks extends BaseLoadHandler<SongBaseInfo> {
    final RecommendMusicFragment fragment;

    private String songId;

    public SongDetailsCallbacks(RecommendMusicFragment fragment, String songId) {
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(Result2<SongBaseInfo> result) {
        // A null result or a null value leaves the image as it was. isOk is not checked here, so
        // only whether a value is present decides.
        if (result == null || result.getValue() == null) {
            return;
        }

        DisplayOptions.displayImage(result.getValue().getSongAlbumCover(), fragment.artistImage);
    }

    @Override
    public Loader<LoaderResult<Result2<SongBaseInfo>>> onCreateLoader(int arg0, Bundle arg1) {
        return new SongDetailsLoader(fragment.getActivity(), songId);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<SongBaseInfo>>> arg0) {

    }

}
