/*
 * Fetches the current user from the auth service and stores it in the local user database,
 * returning the stored details. Both services are looked up when the loader is created;
 * loadInBackgroundSafety only saves when the server data includes a user id.
 */
package com.yy.android.yymusic.core.auth.loaders;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.api.vo.base.UserVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.auth.AuthService;
import com.yy.android.yymusic.core.auth.LoginSdkAuthService;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 更新本地用户详细信息
 *
 */
public class UserDetailsSyncLoader extends UIResponseAsyncDataLoader<UserInfo> {

    private AuthService authApi = ServiceLocator.getService(LoginSdkAuthService.class);
    private UserDbService userDao = DbManager.getAccessor(UserDbServiceImpl.class);

    public UserDetailsSyncLoader(Context context) {
        super(context);
    }

    @Override
    protected LoaderResult<Result2<UserInfo>> loadInBackgroundSafety() throws CoreException {
        UserInfo result = null;
        UserResult userResult = authApi.getCurrentUser();
        if (userResult != null) {
            UserVo userVo = userResult.getData();
            // A user without an id is neither built nor saved, so the loader returns a Result2
            // holding null, the same as when getCurrentUser or its data is null.
            if (userVo != null && userVo.getUserId() != null) {
                result = new UserInfo(userVo,(byte)0);
                // Saved before returning, so the database write happens in the same background run
                // that delivers the result.
                userDao.saveUser(result);
            }
        }
        return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(result));
    }

}
