/*
 * Runs one delete request on the loader's background thread: it reads the token, asks the
 * CommentApi picked by sourceType to delete commentId, and wraps the outcome in a Flag inside a
 * LoaderResult.
 */
package com.yy.android.yymusic.commentsdk.core.loaders;

import android.support.v4.app.FragmentActivity;

import com.yy.android.yymusic.commentsdk.core.api.CommentApiFactory;
import com.yy.android.yymusic.commentsdk.core.api.response.IntegerApiResponse;
import com.yy.android.yymusic.commentsdk.core.model.Flag;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Deletes one comment or recommend; an enabled Flag means the server deleted it.
 */
public class DelCommentLoader extends BaseAsyncLoader<LoaderResult<Flag>> {

    private final String commentId;
    private final int sourceType;
    private final StringProvider tokenProvider;

    public DelCommentLoader(FragmentActivity activity, String commentId, int sourceType,
            StringProvider tokenProvider) {
        super(activity, true);
        this.commentId = commentId;
        this.sourceType = sourceType;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public LoaderResult<Flag> loadInBackground() {
        // With no provider the request goes out with a null token.
        String token = tokenProvider != null ? tokenProvider.getValue() : null;
        IntegerApiResponse response = CommentApiFactory.create(sourceType).deleteComment(commentId, token);
        // Only a non-null response whose code means success gives Flag((byte) 0); a null response
        // or any error code gives the no-argument Flag.
        Flag flag = (response != null && response.isSuccess()) ? new Flag((byte) 0) : new Flag();
        return new LoaderResult<Flag>(flag);
    }
}
