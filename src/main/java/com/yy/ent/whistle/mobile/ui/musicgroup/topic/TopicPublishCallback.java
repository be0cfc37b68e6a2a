/*
 * Sends the topic from CreateTopicFragment with TopicPublishLoader and reports the outcome there.
 * The request is built when the loader is created, from groupId, the title and text as strings,
 * and the photos list at that moment. Progress shows at creation and is hidden on every outcome.
 * Only a successful result toasts success and closes the screen.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.musicgroup.topic.loader.TopicPublishLoader;
import com.yy.android.yymusic.core.musicgroup.topic.model.PublishResult;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicPublishRequest;
import com.yy.ent.whistle.mobile.exceptions.BaseLoadHandler;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Publishes the topic written on CreateTopicFragment; a published topic closes the screen.
 */
final class TopicPublishCallback extends BaseLoadHandler<PublishResult> {

    final CreateTopicFragment fragment;

    TopicPublishCallback(CreateTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public Loader<LoaderResult<Result2<PublishResult>>> onCreateLoader(int id, Bundle args) {
        fragment.showProgress();
        // Title and content are copied to strings here, so edits made after this point do not
        // change the request.
        TopicPublishRequest request = new TopicPublishRequest(fragment.groupId,
                fragment.titleText.getText().toString(), fragment.contentText.getText().toString(),
                fragment.photos);
        return new TopicPublishLoader(fragment.getActivity(), request);
    }

    @Override
    public void onSuccess(Result2<PublishResult> result) {
        fragment.hideProgress();
        PublishResult publishResult = result.getValue();
        // A missing result and a false success flag both toast publish_fail and keep the screen
        // open, so the user can send again.
        if (publishResult != null && publishResult.getSuccess()) {
            fragment.toast(R.string.publish_success);
            fragment.finish();
        } else {
            fragment.toast(R.string.publish_fail);
        }
    }

    @Override
    public void handleError(Loader<LoaderResult<Result2<PublishResult>>> loader, CoreError coreError) {
        // Progress is hidden before the base handler reports the error.
        fragment.hideProgress();
        super.handleError(loader, coreError);
    }

    @Override
    public int getErrorMode() {
        return 1;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<Result2<PublishResult>>> loader) {
    }
}
