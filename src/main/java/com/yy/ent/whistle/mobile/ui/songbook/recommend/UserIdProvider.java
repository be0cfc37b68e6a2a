/*
 * Supplies a string to the comment widget by asking MainThreadPoster for a ticket. If that throws
 * LoginException, an auth error is dispatched for the fragment's activity and null is returned, so
 * callers must handle a null value.
 */
package com.yy.ent.whistle.mobile.ui.songbook.recommend;

import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;

final class UserIdProvider implements StringProvider {
    final RecommendsFragment fragment;

    UserIdProvider(RecommendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getValue() {
        String userId = null;
        try {
            userId = MainThreadPoster.getInstance().getTicket();
        } catch (LoginException e) {
            ExceptionDispatcher.dispatchResponse(fragment.getActivity(), CoreError.authError(), false);
        }
        return userId;
    }
}
