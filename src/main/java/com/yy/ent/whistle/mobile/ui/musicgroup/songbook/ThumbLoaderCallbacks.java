/*
 * Loader callbacks for a thumb-up request on a songbook remark, run for RecommendInputFragment.
 * The loader is built from the fragment's activity, the songbook id and the remark id. Success and
 * error both end with the fragment's publishComplete, so the publish flow finishes either way.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.CompositeKey;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.ThumbPSbkSongLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbLoaderCallbacks extends BaseLoadHandler<CompositeKey> {
    final RecommendInputFragment fragment;
    private Context context;
    private String songBookId;
    private String remarkId;
    public ThumbLoaderCallbacks(RecommendInputFragment f, Context mContext, String remarkId, String songBookId) {
        fragment = f;
        context = mContext;
        this.remarkId = remarkId;
        this.songBookId = songBookId;
    }


    @Override
    public final Context getContext() {
        return context;
    }


    @Override
    public final Loader<LoaderResult<Result2<CompositeKey>>> onCreateLoader(int id, Bundle args) {
        // The fragment's activity is used instead of the stored context; the loader id and args
        // are ignored, and the last argument is always true.
        ThumbPSbkSongLoader loader =
                new ThumbPSbkSongLoader(fragment.getActivity(), "1000", songBookId, remarkId, true);
        return loader;
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<CompositeKey>>> loader) {
    }

    @Override
    public final void onSuccess(Result2<CompositeKey> data) {
        fragment.publishComplete();
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<CompositeKey>>> loader,
            CoreError coreError) {
        // Super's error handling is not called; an error ends exactly like a success.
        fragment.publishComplete();
    }
}
