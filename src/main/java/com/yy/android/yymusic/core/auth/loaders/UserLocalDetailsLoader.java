/*
 * Reads one user's stored details from the local database by id and reloads when login state or
 * user details change. loadInBackgroundSafety returns the stored UserInfo, or a Result2 holding
 * null if the read fails. onCreateObserver adds a UserLoginObserver for this loader, and the
 * register and unregister overrides also add each observer to CoreManager or remove it.
 */
package com.yy.android.yymusic.core.auth.loaders;

import android.content.Context;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.auth.obsevers.UserLoginObserver;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.loader.LoaderResult;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

/**
 * 获取本地用户详细信息
 *
 */
public class UserLocalDetailsLoader extends UIResponseAsyncDataLoader<UserInfo> {

    private UserDbService userDao = DbManager.getAccessor(UserDbServiceImpl.class);
    private String userId;

    public UserLocalDetailsLoader(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    protected LoaderResult<Result2<UserInfo>> loadInBackgroundSafety() throws CoreException {
        UserInfo result = null;
        DbResult userResult = userDao.getUser(userId);
        if (userResult!=null && userResult.isSuccessful()) {
            result = (UserInfo) userResult.data;
        }
        return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(result));
    }

    @Override
    protected void onCreateObserver() {
        super.onCreateObserver();
        addObserver(new UserLoginObserver(this));
    }

    @Override
    protected void registerObserver(LoaderObserver observer) {
        super.registerObserver(observer);
        // The cast assumes every observer registered here is a CoreClient; UserLoginObserver is
        // one through UserDetailsClient, while any other kind would throw ClassCastException.
        CoreManager.register((CoreClient) observer);
    }

    @Override
    protected void unregisterObserver(LoaderObserver observer) {
        super.unregisterObserver(observer);
        // Mirrors registerObserver, so every observer added to CoreManager is also removed from
        // it.
        CoreManager.unregister((CoreClient) observer);
    }

}
