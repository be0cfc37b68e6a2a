/*
 * Sets up the comment SDK for one server environment. Each init method reads three host names from
 * string resources, hands them to UriProvider to build request URIs, and stores caller identifiers
 * in CommentStaticState. The URIs in UriProvider stay null until one of these methods runs.
 */
package com.yy.android.yymusic.commentsdk;

import android.content.Context;

import com.yy.android.yymusic.commentsdk.core.UriProvider;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentStaticState;

public enum CommentSDK {
    INSTANCE;

    public final void init(Context context, String dataSource, String appId,
            String busiToken, String poster) {
        // These are the release hosts. The first two strings are read through the application
        // context and the third through the given context.
        UriProvider.INSTANCE.init(context.getApplicationContext().getString(R.string.release_comment_host), 
                context.getApplicationContext().getString(R.string.release_recommend_host),
                context.getString(R.string.release_thumb_host));
        // The fields are assigned directly instead of through setParams: dataSource to dataSource,
        // appId to userId, busiToken to targetId and poster to contentType.
        CommentStaticState.dataSource = dataSource;
        CommentStaticState.userId = appId;
        CommentStaticState.targetId = busiToken;
        CommentStaticState.contentType = poster;
    }

    public final void initTestUri(Context context, String busiToken, String appIdIsUserId,
            String validatePoster, String dataSource) {
        UriProvider.INSTANCE.init(context.getString(R.string.test_comment_host),
                context.getString(R.string.test_recommend_host),
                context.getString(R.string.test_thumb_host));
        // Arguments reach setParams in the order busiToken, appIdIsUserId, validatePoster,
        // dataSource. initDevUri and initProductUri pass dataSource first and busiToken last.
        CommentStaticState.setParams(busiToken, appIdIsUserId, validatePoster, dataSource);
    }

    public final void initDevUri(Context context, String dataSource, String appIdIsUserId,
            String validatePoster, String busiToken) {
    	UriProvider.INSTANCE.init(context.getString(R.string.dev_comment_host),
                context.getString(R.string.dev_recommend_host),
                context.getString(R.string.dev_thumb_host));
    	CommentStaticState.setParams(dataSource, appIdIsUserId, validatePoster, busiToken);
    }

    public final void initProductUri(Context context, String dataSource, String appIdIsUserId,
            String validatePoster, String busiToken) {
    	UriProvider.INSTANCE.init(context.getString(R.string.release_comment_host),
    			context.getString(R.string.release_recommend_host),
    			context.getString(R.string.release_thumb_host));
    	CommentStaticState.setParams(dataSource, appIdIsUserId, validatePoster, busiToken);
    }
}
