/*
 * Deletes one song's recommendation in a songbook through a loader and, when the result reports
 * success, shows a toast and then closes the details screen. The songbook, song and recommendation
 * ids are fixed at construction and handed unchanged to DelRecommendLoader. The close step goes
 * through FinishActivityTask, which reads this object's fragment field, so that field has to stay
 * visible within the package.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.DelRecommendLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class DelRecommendCallbacks extends BaseLoadHandler<Integer> {

    final RecommendDetailsFragment fragment;
    private String songBookId;
    private String songId;
    private String recommendId;
    private Context context;

    public DelRecommendCallbacks(RecommendDetailsFragment fragment,
            Context context, String songBookId, String songId,
            String recommendId) {
        this.fragment = fragment;
        this.context = context;
        this.songBookId = songBookId;
        this.songId = songId;
        this.recommendId = recommendId;

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<Integer>>> loader) {
    }

    @Override
    public Loader<LoaderResult<Result2<Integer>>> onCreateLoader(int id,
            Bundle args) {
        // The loader id and bundle are ignored; everything the loader needs comes from the
        // constructor fields.
        return new DelRecommendLoader(context, songBookId, songId, recommendId);
    }

    @Override
    public void onSuccess(Result2<Integer> data) {
        // A null or non-ok result does nothing here, so no toast is shown and the screen stays
        // open.
        if (data != null && data.isOk()) {
            ToastUtils.showToast(context, "删除成功");
            // Posting to the progress bar queues the finish on that view's message queue instead
            // of running it inside this callback.
            fragment.progressBar.post(new FinishActivityTask(this));
        }
    }

}
