/*
 * Logs in with a username and password inside a background loader, then fetches the current user.
 * When that user has an id, it records the id as the last account, sets up that user's database,
 * saves the user and posts a login event to the main thread. A false login result becomes a
 * CoreException rather than a result. If the profile lookup gives no user id, the loader still
 * returns a value result, holding null.
 */
package com.yy.android.yymusic.core.auth;

import android.content.Context;

import com.yy.android.yymusic.api.result.base.UserResult;
import com.yy.android.yymusic.api.vo.base.UserVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.loaders.MainThreadPoster;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.mine.account.LastAccountStore;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

/**
 * 登陆服务  Loader
 *
 */
public class AuthLoader extends UIResponseAsyncDataLoader<UserInfo> {

    /**
     * Credentials kept from the constructor and used once, in loadInBackgroundSafety.
     */
    private String username;
    private String password;

    private AuthService loginService;
	private UserDbService userDbService;
	private LastAccountStore accountService;

    public AuthLoader(Context ctx, String username, String password) {

        super(ctx, true);

        this.username = username;
        this.password = password;

        loginService = ServiceLocator.getService(LoginSdkAuthService.class);
        userDbService = (UserDbService) DbManager.getAccessor(UserDbServiceImpl.class);
		accountService = DbManager.getAccessor(LastAccountStore.class);
    }

    @Override
    protected LoaderResult<Result2<UserInfo>> loadInBackgroundSafety() throws CoreException {
        /*
         * 调用 LoginSdkAuthService 对象的方法进行登陆
		 */

        boolean isSuccess = loginService.login(username, password);
        UserInfo userInfo = null;
        if (!isSuccess) {
            //登陆失败时抛出异常
            throw new CoreException(LoginErrorMapper.toErrorResult(new LoginException("登录失败"), true));
        }
        // Reached only after a successful login; LoginSdkAuthService builds this lookup from the
        // login ticket, so it has to follow login.
        UserResult result = loginService.getCurrentUser();

        //登陆成功
        if (result != null && result.getData() != null && result.getData().getUserId() != null) {
            UserVo user = result.getData();
            //记录最后登陆的用户 id
            accountService.setLastUserId(user.getUserId());
            // 按 userId 初始化db
            String userId = user.getUserId();
            // initUser for this id runs before the user is saved and before login listeners are
            // told, so both happen after the per-user database setup.
            DbManager.initUser(getContext().getApplicationContext(), userId);
            /*
			*  将成功登陆的用户对象存入数据库
			*/
            userInfo = new UserInfo(user, (byte) 0);
            // Saving also clears current_user on every other stored user, as done in SaveUserTask.
            userDbService.saveUser(userInfo);
            //通知登陆成功
            MainThreadPoster.getInstance().postLogin(userInfo);
        }

        // userInfo is still null here when the profile had no data or no user id, and that null is
        // returned as a normal value, not an error.
        return new LoaderResult<Result2<UserInfo>>(Result2.ofValue(userInfo));
    }
}
