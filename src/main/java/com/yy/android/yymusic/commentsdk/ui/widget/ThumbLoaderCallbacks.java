/*
 * Sends one thumb-up or thumb-down request through the loader framework, for a comment id taken
 * from the arguments. On a true result the view applies the change for that id and direction. On
 * false or null it only logs, leaving the view as it was. No progress is shown or hidden, and
 * reset does nothing.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.commentsdk.core.loaders.ThumbLoader;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbLoaderCallbacks implements LoaderCallbacks {

    final CommentView view;

    private int type;
    private String targetId;
    /**
     * Remembered from the request so onLoadFinished can match the Boolean result to the right
     * comment and direction; null args create no loader and leave these unchanged.
     */
    private boolean isUpAction;
    private Context context;
    private StringProvider tokenProvider;

    public ThumbLoaderCallbacks(CommentView view, Context ctx, StringProvider provider, int dataSource) {
        this.view = view;
        tokenProvider = provider;
        context = ctx;
        type = dataSource;
    }

    @Override
    public final Loader<LoaderResult<Boolean>> onCreateLoader(int id, Bundle args) {
        ThumbLoader thumbLoader = null;
        if (args != null) {
            targetId = args.getString("targetId");
            isUpAction = args.getBoolean("isUpAction");
            thumbLoader = new ThumbLoader(context, targetId, isUpAction, tokenProvider, type);
        }
        return thumbLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Boolean isSuccess = (Boolean) data;
        if (isSuccess != null && isSuccess) {
            view.applyThumbResult(targetId, isUpAction);
        } else {
            Logger2.info("点赞：", "回置");
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        
    }

}
