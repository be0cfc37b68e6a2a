/*
 * Passes login, logout and user-details events to the loader it wraps as content changes, through
 * notifyContentChange.
 */
package com.yy.android.yymusic.core.auth.obsevers;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;

/**
 * 监听登录事件
 *
 */
public class UserLoginObserver extends ContentChangeObserver implements LoginClient, UserDetailsClient {

    public UserLoginObserver(Loader<?> loader) {
        super(loader);
    }

    @Override
    public void onLogin(UserInfo user) {
        // Login and details events with a null user are ignored, while logout always notifies.
        if (user != null) {
            notifyContentChange();
        }
    }

    @Override
    public void onLogout(boolean isForced) {
        notifyContentChange();
    }

    @Override
    public void onUserDetailsChanged(UserInfo user) {
        if (user != null) {
            notifyContentChange();
        }
    }

}
