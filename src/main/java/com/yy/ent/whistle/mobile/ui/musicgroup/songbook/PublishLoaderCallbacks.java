/*
 * Loader callbacks that publish recommendation text for a songbook and report the outcome to
 * RecommendInputFragment. The text comes from the "content" argument given when the loader starts.
 * On an ok result without a target id, the fragment's thumbUpCallback load starts; with a target
 * id, publishing completes at once. Every result reaching handleResult clears isPublish, so the
 * publish button can fire again.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.songbook;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.pbsongbook.loader.PublishRecommendLoader;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.utils.ToastUtils;

final class PublishLoaderCallbacks extends BaseLoadHandler {
    final RecommendInputFragment fragment;
    private Context context;
    private String songBookId;
    private String groupId;
    private String targetId;

    public PublishLoaderCallbacks(RecommendInputFragment f, Context mContext, String songBookId, String groupId, String targetId) {
        fragment = f;
        context = mContext;
        this.songBookId = songBookId;
        this.groupId = groupId;
        this.targetId = targetId;
    }


    @Override
    public final Loader<LoaderResult<Result2<RemarkVo>>> onCreateLoader(int id, Bundle args) {
        // With null args no loader is built and no progress is shown, so callers must pass a
        // Bundle that holds "content".
        PublishRecommendLoader loader = null;
        if (null != args) {
            fragment.showProgress();
            String content = args.getString("content");
            loader = new PublishRecommendLoader(context, songBookId, groupId, content, targetId);
        }
        return loader;
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        fragment.hideProgress();
    }

    @Override
    public final void onSuccess(Result2 data) {
        if (data.isOk()) {
            ToastUtils.showToast(fragment.getActivity(), R.string.publish_success);
            // Without a target id, loader 2 restarts with the fragment's thumbUpCallback and
            // progress is not hidden here; with one, publishComplete ends the flow.
            if (targetId == null) {
                fragment.restartLoader(true, 2, null, fragment.thumbUpCallback);
            } else {
                fragment.publishComplete();
            }
        } else {
            // A result that is not ok hides progress and shows the failure toast.
            fragment.hideProgress();
            ToastUtils.showToast(fragment.getActivity(), R.string.publish_failed);
        }
    }

    @Override
    public final void handleResult(Loader loader, Result2 data) {
        super.handleResult(loader, data);
        // Error results get the same failure handling here on top of super's handling, but only
        // when a context was supplied.
        if (data != null && data.getError() != null && context != null) {
            fragment.hideProgress();
            ToastUtils.showToast(fragment.getActivity(), R.string.publish_failed);
        }
        // Cleared for success and error alike; RecommendDialogListener ignores publish taps while
        // this is true.
        fragment.isPublish = false;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        // Raw-typed entry point; the cast assumes the loader always delivers a Result2.
        handleResult(loader, (Result2) data);
    }

    @Override
    public final Context getContext() {
        return context;
    }
}
