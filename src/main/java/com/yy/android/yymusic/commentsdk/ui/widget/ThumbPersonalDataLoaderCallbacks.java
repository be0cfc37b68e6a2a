/*
 * Fetches, for one user, the thumb state of a batch of comment ids given in the arguments, and
 * hands any non-null result to applyThumbUpData. With no id array a null loader is returned, and a
 * null result leaves the view unchanged.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.commentsdk.core.loaders.ThumbPersonalDataLoader;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ThumbPersonalDataLoaderCallbacks implements LoaderCallbacks {

    final CommentView view;

    private Context context;
    private int type;
    private String[] targetIds;

    private String userId;

    public ThumbPersonalDataLoaderCallbacks(CommentView view, Context ctx, String userIid, int dataSource) {
        this.view = view;
        context = ctx;
        userId = userIid;
        type = dataSource;
    }

    @Override
    public final Loader<LoaderResult<UserThumbUpVo>> onCreateLoader(int id, Bundle args) {
        if (args != null) {
            // Null args keep targetIds from an earlier request, so such a call repeats the
            // previous batch, or returns null if there was none.
            targetIds = args.getStringArray("targetIds");
        }
        return targetIds != null ? new ThumbPersonalDataLoader(context, userId, targetIds, type) : null;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        UserThumbUpVo result = (UserThumbUpVo) data;
        if (result != null) {
            view.applyThumbUpData(result);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {

    }
}
