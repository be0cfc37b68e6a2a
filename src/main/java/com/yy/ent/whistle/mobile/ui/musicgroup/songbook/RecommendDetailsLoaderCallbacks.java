/*
 * Loader callbacks that fetch a songbook's existing recommendation text and prefill
 * RecommendInputFragment with it. Progress shows when the loader is created and is hidden on
 * success, error or reset. The content is filled only when the result is ok and carries a remark.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.musicgroup.RemarkInfo;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.RecommendDetailsLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class RecommendDetailsLoaderCallbacks extends BaseLoadHandler<RemarkInfo> {
    final RecommendInputFragment fragment;
    private Context context;
    private String songBookId;

    public RecommendDetailsLoaderCallbacks(RecommendInputFragment f, Context mContext, String songBookId) {
        fragment = f;
        context = mContext;
        this.songBookId = songBookId;
    }


    @Override
    public final Context getContext() {
        return context;
    }


    @Override
    public final Loader<LoaderResult<Result2<RemarkInfo>>> onCreateLoader(int id, Bundle args) {
        fragment.showProgress();
        // Only the stored context and songbook id are used; the loader id and args are ignored.
        return new RecommendDetailsLoader(context, "1000", songBookId);
    }

    @Override
    public final void onLoaderReset(Loader<LoaderResult<Result2<RemarkInfo>>> loader) {
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(Result2<RemarkInfo> data) {
        fragment.hideProgress();
        // Each link in the chain is checked, so a null result, value or remark leaves the input as
        // it was.
        if (data != null && data.isOk() && data.getValue() != null
                && data.getValue().getRemark() != null) {
            fragment.fillContent(data.getValue().getRemark().getContent());
        }
    }

    @Override
    public final void handleError(Loader<LoaderResult<Result2<RemarkInfo>>> loader, CoreError coreError) {
        // Super handles the error first; progress is then hidden so a failed fetch does not leave
        // the screen busy.
        super.handleError(loader, coreError);
        fragment.hideProgress();
    }
}
