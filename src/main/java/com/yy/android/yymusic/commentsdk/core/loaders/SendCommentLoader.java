/*
 * Sends one piece of user text on the background thread. sourceType 1 goes to sendRecommend with
 * content, target and token; any other value goes to sendComment, which also carries replyToId. A
 * response counts only when it is non-null, successful and has data, and then a CommentEntry is
 * built from that data; otherwise the empty CommentEntry made first is returned.
 */
package com.yy.android.yymusic.commentsdk.core.loaders;

import android.support.v4.app.FragmentActivity;

import com.yy.android.yymusic.commentsdk.core.api.CommentApi;
import com.yy.android.yymusic.commentsdk.core.api.CommentApiFactory;
import com.yy.android.yymusic.commentsdk.core.api.response.SendCommentApiResponse;
import com.yy.android.yymusic.commentsdk.core.api.response.SendRecommendApiResponse;
import com.yy.android.yymusic.commentsdk.core.model.CommentEntry;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Publishes a recommend (sourceType 1) or a comment, optionally a reply to replyToId. The token
 * is read from the provider when the request is made. A failed send gives an invalid CommentEntry.
 */
public class SendCommentLoader extends BaseAsyncLoader<LoaderResult<CommentEntry>> {

    private final String content;
    private final String targetId;
    /**
     * May be null for a top-level comment; it is passed on only in the comment branch, never for
     * recommends.
     */
    private final String replyToId;
    private final int sourceType;
    private final StringProvider tokenProvider;

    public SendCommentLoader(FragmentActivity activity, String content, String targetId, String replyToId,
            int sourceType, StringProvider tokenProvider) {
        super(activity, true);
        this.content = content;
        this.targetId = targetId;
        this.replyToId = replyToId;
        this.sourceType = sourceType;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public LoaderResult<CommentEntry> loadInBackground() {
        CommentApi api = CommentApiFactory.create(sourceType);
        // Read at load time, so a token refreshed after construction is the one sent; no provider
        // means a null token.
        String token = tokenProvider != null ? tokenProvider.getValue() : null;
        // The no-argument entry is the default result, replaced only in the success branches
        // below.
        CommentEntry entry = new CommentEntry();
        if (sourceType == 1) {
            SendRecommendApiResponse response = api.sendRecommend(content, targetId, token);
            if (response != null && response.isSuccess() && response.getData() != null) {
                entry = new CommentEntry(response.getData());
            }
        } else {
            SendCommentApiResponse response = api.sendComment(content, targetId, replyToId, token);
            if (response != null && response.isSuccess() && response.getData() != null) {
                entry = new CommentEntry(response.getData());
            }
        }
        return new LoaderResult<CommentEntry>(entry);
    }
}
