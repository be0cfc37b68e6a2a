/*
 * Publishes a new topic in the background from a TopicPublishRequest. Its image URLs become
 * ImageContent entries, and the group id, title, description and images go to the service's
 * createTopic. A non-null answer becomes a PublishResult marked successful, and a CoreException
 * becomes an error Result2.
 */
package com.yy.android.yymusic.core.musicgroup.topic.loader;

import android.content.Context;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.topic.TopicService;
import com.yy.android.yymusic.core.musicgroup.topic.model.ImageContent;
import com.yy.android.yymusic.core.musicgroup.topic.model.PublishResult;
import com.yy.android.yymusic.core.musicgroup.topic.model.TopicPublishRequest;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题，创建
 */
public class TopicPublishLoader extends UIResponseAsyncDataLoader<PublishResult> {

    private TopicPublishRequest request;

    public TopicPublishLoader(Context context, TopicPublishRequest request) {
        super(context);

        this.request = request;
    }

    @Override
    protected LoaderResult<Result2<PublishResult>> loadInBackgroundSafety() throws CoreException {
        // Remains null when createTopic returns null, so a publish that fails without an exception
        // yields a LoaderResult holding null rather than an unsuccessful PublishResult.
        Result2<PublishResult> result = null;
        try {
            List<ImageContent> images = new ArrayList<ImageContent>();

            List<String> listUrls = request.getUrls();
            if (listUrls != null) {
                for (String imgUrl : listUrls) {
                    // Each URL gets the fixed alt text "altText", and its width and height stay at
                    // the int default 0.
                    ImageContent content = new ImageContent(imgUrl, "altText");
                    images.add(content);
                }
            }
            TopicService service = ServiceLocator.getService(TopicService.class);
            if (service.createTopic(request.getGroupId(), request.getTitle(),
                    request.getDescription(), images) != null) {
                PublishResult resultData = new PublishResult();
                resultData.markSuccess();
                result = Result2.ofValue(resultData);
            }

        } catch (CoreException ex) {
            // The exception is turned into an error result instead of being rethrown, even though
            // the method signature allows throwing.
            result = Result2.ofError(ex.getError());
        }

        return new LoaderResult<Result2<PublishResult>>(result);
    }

}
