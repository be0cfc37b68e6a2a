/*
 * Loader callbacks that publish a song recommendation for a RecommendMusicFragment and keep its
 * progress indicator in step. onCreateLoader shows progress and reads the song book id, song id
 * and reason from the Bundle. Every later path hides the progress again: error, success or loader
 * reset. Only an ok result calls publishSuccess, while an error also shows a publish-failed toast.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.result.musicgroup.PSongBookResult;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PublishRecommendSongLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class PublishRecommendCallbacks extends BaseLoadHandler<PSongBookResult> {
    final RecommendMusicFragment fragment;

    PublishRecommendCallbacks(RecommendMusicFragment fragment) {
        this.fragment = fragment;
    }

    // package-level entry to the private constructor
    PublishRecommendCallbacks(RecommendMusicFragment fragment, byte ignored) {
        this(fragment);
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void handleError(Loader loader, CoreError error) {
        super.handleError(loader, error);
        fragment.hideProgress();
        ToastUtils.showToast(fragment.getActivity(), R.string.publish_failed);
    }

    @Override
    public void onSuccess(Result2 result) {
        // Progress is hidden before the result is checked, so a null or not-ok result leaves the
        // screen idle with no toast and no navigation.
        fragment.hideProgress();
        if (result != null && result.isOk()) {
            fragment.publishSuccess();
        }

    }

    @Override
    public Loader<LoaderResult<Result2<PSongBookResult>>> onCreateLoader(int arg0, Bundle arg1) {
        fragment.showProgress();
        String songBookId = null, reason = null, songId = null;
        // With a null Bundle all three values stay null and are still passed to the loader.
        if (arg1 != null) {
            songBookId = arg1.getString("songBookId");
            songId = arg1.getString("songId");
            reason = arg1.getString("reason");

        }
        return new PublishRecommendSongLoader(fragment.getActivity(), songBookId, songId, reason);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<PSongBookResult>>> arg0) {
        fragment.hideProgress();
    }
}
