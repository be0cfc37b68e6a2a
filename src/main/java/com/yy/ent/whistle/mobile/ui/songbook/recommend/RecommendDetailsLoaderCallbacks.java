/*
 * Fetches one recommendation's details for RecommendDetailsFragment and, on success, stores the
 * data in the fragment and refreshes its action bar and header. The loading indicator is shown
 * when the loader is created and hidden on error, on success and on reset. The recommendation id
 * and context are fixed at construction.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.RecommendDetailsLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class RecommendDetailsLoaderCallbacks extends
        BaseLoadHandler<RemarkInfo> {

    final RecommendDetailsFragment fragment;
    private Context context;
    private String recommendId;

    public RecommendDetailsLoaderCallbacks(RecommendDetailsFragment fragment,
            Context context, String recommendId) {
        this.fragment = fragment;
        this.context = context;
        this.recommendId = recommendId;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void handleError(
            Loader<LoaderResult<Result2<RemarkInfo>>> loader,
            CoreError error) {
        super.handleError(loader, error);
        fragment.hideStatus();
    }

    @Override
    public void onSuccess(Result2<RemarkInfo> data) {
        fragment.hideStatus();
        // On a null or non-ok result, remarkVo keeps whatever value it had before.
        if (data == null || !data.isOk()) {
            return;
        }
        // Unlike the song-list callbacks, the value is not checked for null, so an ok result with
        // a null value is stored as null.
        fragment.remarkVo = data.getValue();
        // The action bar is refreshed before the header, and both run after remarkVo has been
        // assigned.
        fragment.onPrepareActionBar();
        fragment.applyHeader();
    }

    @Override
    public Loader<LoaderResult<Result2<RemarkInfo>>> onCreateLoader(
            int id, Bundle args) {
        fragment.showLoading();
        // The loader id and bundle are not used; the loader is built only from the stored context
        // and recommendation id.
        return new RecommendDetailsLoader(context,
                "1000", recommendId);
    }

    @Override
    public void onLoaderReset(
            Loader<LoaderResult<Result2<RemarkInfo>>> loader) {
        // Resetting hides the status too, so a loader discarded mid-load does not leave the
        // indicator showing.
        fragment.hideStatus();
    }

}
