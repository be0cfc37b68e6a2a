/*
 * Deletes a topic by the id passed in the loader arguments and reports the outcome on
 * TopicFragment. The shared progress bar is shown through showDeletingData and hidden on every
 * outcome. Only a reply whose result says success closes the screen; other replies toast
 * delete_fail and leave it open.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.topic.loader.TopicDeleteLoader;
import com.yy.android.yymusic.core.musicgroup.topic.model.DeleteResult;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Deletes the topic (arg topicId); a deleted topic closes its screen.
 */
final class TopicDeleteCallback extends BaseLoadHandler<DeleteResult> {

    final TopicFragment fragment;

    TopicDeleteCallback(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public Loader<LoaderResult<Result2<DeleteResult>>> onCreateLoader(int id, Bundle args) {
        fragment.showDeletingData();
        // Missing arguments give a null id, which is passed to the loader as it is.
        String topicId = args != null ? args.getString(TopicFragment.TOPIC_ID) : null;
        return new TopicDeleteLoader(fragment.getActivity(), topicId);
    }

    @Override
    public void onSuccess(Result2<DeleteResult> result) {
        fragment.hideProgress();
        DeleteResult deleteResult = result.getValue();
        // Both a missing result and a false success flag count as failure.
        if (deleteResult != null && deleteResult.getSuccess()) {
            fragment.finish();
        } else {
            fragment.toast(R.string.delete_fail);
        }
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<DeleteResult>>> loader, CoreError coreError) {
        // Progress is hidden before the base handler reports the error.
        fragment.hideProgress();
        super.handleError(loader, coreError);
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<DeleteResult>>> loader) {
    }
}
