/*
 * Deletes one topic by id in the background and reports the outcome as a DeleteResult whose
 * success flag is the service's boolean answer.
 */
package com.yy.android.yymusic.core.musicgroup.topic.loader;

import android.content.Context;
import android.text.TextUtils;

import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.musicgroup.topic.TopicService;
import com.yy.android.yymusic.core.musicgroup.topic.model.DeleteResult;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 删除话题
 */
public class TopicDeleteLoader extends UIResponseAsyncDataLoader<DeleteResult> {

    private String topicId;

    public TopicDeleteLoader(Context context, String topicId) {
        super(context);
        this.topicId = topicId;
    }

    @Override
    protected LoaderResult<Result2<DeleteResult>> loadInBackgroundSafety() throws CoreException {
        // Stays null when topicId is null or empty; in that case no service call is made and the
        // LoaderResult carries a null Result2.
        Result2<DeleteResult> resultData = null;

        if (!TextUtils.isEmpty(topicId)) {
        	TopicService service = ServiceLocator.getService(TopicService.class);
            // A CoreException from removeTopic is not caught here and leaves the method.
            boolean delete = service.removeTopic(topicId);
            DeleteResult deleteResult = new DeleteResult();
            deleteResult.setSuccess(delete);
            resultData = Result2.ofValue(deleteResult);
        }

        return new LoaderResult<Result2<DeleteResult>>(resultData);
    }

}
