/*
 * Supplies the comment widget with the login ticket: getValue reads it from MainThreadPoster, and
 * on a LoginException reports an auth error through the fragment's activity and returns null.
 */
package com.yy.ent.whistle.mobile.ui.musicgroup.topic;

import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;

final class TopicTokenCallback implements StringProvider {

    final TopicFragment fragment;

    TopicTokenCallback(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getValue() {
        String token = null;
        try {
            MainThreadPoster.getInstance();
            token = MainThreadPoster.getTicket();
        } catch (LoginException e) {
            ExceptionDispatcher.dispatchResponse(fragment.getActivity(),
                    CoreError.authError(), false);
        }
        // Null when login failed, so the caller gets no ticket rather than an exception.
        return token;
    }

}
