/*
 * Runs one comment deletion through the loader framework. Creating the loader shows the delete
 * progress and takes the comment id from the arguments. When the load finishes, progress is
 * hidden. On success a toast is shown and the comment is removed from the view, and the outcome is
 * reported with that id to the host callback if one is set.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.widget.Toast;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.commentsdk.core.model.Flag;
import com.yy.android.yymusic.commentsdk.core.loaders.DelCommentLoader;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class DeleteCommentLoaderCallbacks implements LoaderCallbacks {

    final CommentView view;

    /**
     * Kept between onCreateLoader and onLoadFinished so the result can be matched to the right
     * comment; each new request overwrites it.
     */
    private String commentId;

    public DeleteCommentLoaderCallbacks(CommentView view) {
        this.view = view;
    }

    @Override
    public final Loader<LoaderResult<Flag>> onCreateLoader(int id, Bundle args) {
        view.showLoading(CommentView.LoadingType.LOADING_DEL);
        DelCommentLoader delCommentLoader = null;
        // Null args yield a null loader and leave commentId as it was from any earlier request.
        if (args != null) {
            commentId = args.getString("commentId");
            delCommentLoader = new DelCommentLoader(view.activity, commentId, view.sourceType, view.listener);
        }
        return delCommentLoader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Flag flag = (Flag) data;
        view.hideProgress();
        // A null result counts as failure, the same as a disabled flag.
        if (flag != null && flag.isEnabled()) {
            Toast.makeText(view.activity, R.string.delete_comment_success, Toast.LENGTH_SHORT).show();
            view.removeComment(commentId);
            if (view.callback != null) {
                view.callback.onDeleteCommentCallback(true, commentId);
            }
        } else {
            if (view.callback != null) {
                view.callback.onDeleteCommentCallback(false, commentId);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        view.hideProgress();
    }

}
