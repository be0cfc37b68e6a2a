/*
 * Sends one thumb-up, or its undo, for targetId on the background thread through the CommentApi
 * chosen by type, and reports true only when a non-null result says success.
 */
package com.yy.android.yymusic.commentsdk.core.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.ThumbUpResult;
import com.yy.android.yymusic.commentsdk.core.api.CommentApiFactory;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.ent.whistle.mobile.loader.BaseAsyncLoader;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * Thumbs a target up (isUp) or takes the thumb back; true when the server accepted it.
 */
public class ThumbLoader extends BaseAsyncLoader<LoaderResult<Boolean>> {

    private final String targetId;
    private final boolean isUp;
    private final StringProvider tokenProvider;
    private final int type;

    /**
     * Takes a plain Context, where the comment loaders take a FragmentActivity.
     */
    public ThumbLoader(Context context, String targetId, boolean isUp, StringProvider tokenProvider, int type) {
        super(context, true);
        this.targetId = targetId;
        this.isUp = isUp;
        this.tokenProvider = tokenProvider;
        this.type = type;
    }

    @Override
    public LoaderResult<Boolean> loadInBackground() {
        // A missing provider sends a null token; nothing here checks the token before the call.
        String token = tokenProvider != null ? tokenProvider.getValue() : null;
        ThumbUpResult result = CommentApiFactory.create(type).thumbUp(targetId, isUp, token);
        // A null result and an error code both give false, so the caller cannot tell the two
        // apart.
        return new LoaderResult<Boolean>(result != null && result.isSuccess());
    }
}
