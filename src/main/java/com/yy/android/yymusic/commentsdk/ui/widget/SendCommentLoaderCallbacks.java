/*
 * Publishes one comment or reply through the loader framework. Creating the loader shows the
 * sending state and takes the reply target and text from the arguments. When a valid entry comes
 * back, progress is hidden, the comment bar is reset, a success toast is shown, and the new main
 * comment and its reply are inserted into the view. The host callback, if set, is told of success
 * or failure along with the reply target id.
 */
package com.yy.android.yymusic.commentsdk.ui.widget;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.widget.Toast;

import com.yy.android.yymusic.commentsdk.R;
import com.yy.android.yymusic.commentsdk.core.loaders.SendCommentLoader;
import com.yy.android.yymusic.commentsdk.core.model.CommentEntry;
import com.yy.ent.whistle.mobile.loader.LoaderCallbacks;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

final class SendCommentLoaderCallbacks implements LoaderCallbacks {

    final CommentView view;

    private String targetId;
    /**
     * Kept from onCreateLoader so onLoadFinished can report which comment was replied to; null
     * args leave the previous reply target and content in place.
     */
    private String replyToId;
    private String content;

    public SendCommentLoaderCallbacks(CommentView view, String tid) {
        this.view = view;
        targetId = tid;
    }

    @Override
    public final Loader<LoaderResult<CommentEntry>> onCreateLoader(int id, Bundle args) {
        view.showLoading(CommentView.LoadingType.LOADING_SEND);
        if (args != null) {
            replyToId = args.getString("replyToId");
            content = args.getString("content");
        }
        return new SendCommentLoader(view.activity, content, targetId, replyToId, view.sourceType, view.listener);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        CommentEntry entry = (CommentEntry) data;
        view.hideProgress();
        // A null entry counts as failure, as does one that is not valid; the bar is then left as
        // typed.
        if (entry != null && entry.isValid()) {
            view.resetCommentBar();
            Toast.makeText(view.activity, R.string.publish_success, Toast.LENGTH_SHORT).show();
            view.insertSentComment(entry.getMain(), entry.getReply());
            if (view.callback != null) {
                view.callback.onAddCommentCallback(true, replyToId);
            }
        } else {
            if (view.callback != null) {
                view.callback.onAddCommentCallback(false, replyToId);
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        view.hideProgress();
    }

}
