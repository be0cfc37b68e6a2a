/*
 * Loads one topic for TopicFragment with TopicContentLoader, using the fragment's topicId as it
 * stands when the loader is built. The fragment shows its loading state at creation. It clears
 * that state before showing the topic, an empty page or a network error.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.topic.loader.TopicContentLoader;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicDetail;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Loads the topic and hands it to the screen.
 */
final class TopicContentCallback extends BaseLoadHandler<TopicDetail> {

    final TopicFragment fragment;

    TopicContentCallback(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Follows the fragment's activity, so it is null while the fragment is detached.
        return fragment.getActivity();
    }

    @Override
    public Loader<LoaderResult<Result2<TopicDetail>>> onCreateLoader(int id, Bundle args) {
        fragment.showLoading();
        return new TopicContentLoader(fragment.getActivity(), fragment.topicId);
    }

    @Override
    public void onSuccess(Result2<TopicDetail> result) {
        fragment.hideStatus();
        // A reply with no topic shows the no-data state instead of a header.
        if (result.getValue() != null) {
            fragment.applyTopic(result.getValue());
        } else {
            fragment.showNoData();
        }
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<TopicDetail>>> loader, CoreError coreError) {
        // The status is cleared and the network error shown before the base handler runs.
        fragment.hideStatus();
        fragment.showNetworkErr();
        super.handleError(loader, coreError);
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<TopicDetail>>> loader) {
    }
}
