/*
 * Loads one page of comments for a fixed target through the loader framework. The page number
 * comes from the loader arguments, and the loading state is shown only for page 1. On success the
 * comments, replies, comment map and favored flag go to showComments with a first-page flag.
 * view.pageIndex is updated only after a successful load, so it records the last page that
 * actually loaded; a failure shows the load-failed state instead.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.yy.android.yymusic.commentsdk.core.loaders.ReqCommentsLoader;
import com.yy.android.yymusic.commentsdk.core.model.CommentData;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class ReqCommentsLoaderCallbacks implements LoaderCallbacks {

    final CommentView view;

    private String targetId;
    /**
     * Starts at 1 and keeps the last requested page between loads.
     */
    private int pageIndex = 1;

    public ReqCommentsLoaderCallbacks(CommentView view, String targetId) {
        this.view = view;
        pageIndex = 1;
        this.targetId = targetId;
    }

    @Override
    public final Loader<LoaderResult<CommentData>> onCreateLoader(int id, Bundle args) {
        if (args != null) {
            // getInt gives 0 for a missing key, and the > 0 check then keeps the previous page.
            // E.g. args with pageIndex 3 load page 3, and a later call with empty args loads page
            // 3 again.
            int index = args.getInt("pageIndex");
            if (index > 0) {
                pageIndex = index;
            }
        }
        if (pageIndex == 1) {
            view.showLoading(CommentView.LoadingType.LOADING_DATA);
        }
        return new ReqCommentsLoader(view.activity, pageIndex, targetId, view.sourceType);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        CommentData cd = (CommentData) data;
        view.hideProgress();
        if (cd != null && cd.isEnabled()) {
            view.showComments(cd.getComments(), cd.getReplies(), pageIndex == 1, cd.getCommentMap(),
                    cd.isFavored());
            view.pageIndex = pageIndex;
        } else {
            view.showLoadFailed();
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        view.hideProgress();
    }

}
