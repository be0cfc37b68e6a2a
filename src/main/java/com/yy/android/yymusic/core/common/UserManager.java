/*
 * Lazily created singleton that keeps the signed-in user's info in memory and answers identity
 * questions for the app. init loads any stored user from the user database. The login, logout and
 * detail-change callbacks keep the cached user, the crash-report id and the statistics id in step.
 * Being logged in needs both the login SDK's state and a cached user, and the user getters fall
 * back to null, 0 or "0" when either is missing.
 */
package com.yy.android.yymusic.core.common;

import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.auth.obsevers.UserDetailsClient;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.report.crash.CrashPrefs;

public class UserManager implements LoginClient, UserDetailsClient {

    private static UserManager instance;
    private UserInfo user;
    private UserDbService userDb;


    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void init() {
        CoreManager.register(this);
        userDb = (UserDbService) DbManager.getAccessor(UserDbServiceImpl.class);
        // On failure the cached user keeps its previous value, which is null on a fresh instance,
        // and isLogin then reports false.
        DbResult userResult = userDb.getUser(null);
        if (userResult.isSuccessful()) user = (UserInfo) userResult.data;
    }

    public String getToken() throws LoginException {
        if (!isLogin()) {
            return null;
        }
        return LoginSDK.INSTANCE.getTicket();
    }

    public UserInfo currentUser() {
        if (isLogin()) {
            return user;
        } else {
            return null;
        }
    }

    public String getAvatarUrl() {
        if (!isLogin() || user == null) {
            return null;
        }
        return user.getAvatar();
    }

    public long getUid() {
        if (!isLogin()) {
            return 0;
        } else {
            // The user id is parsed as base 10, so a non-numeric id makes this throw
            // NumberFormatException.
            return Long.parseLong(user.getUserId(), 10);
        }
    }

    public String getUserId() {
        if (!isLogin()) {
            return "0";
        } else {
            return user.getUserId();
        }
    }

    public boolean isLogin() {
        return LoginSDK.INSTANCE.isLogin() && user != null;
    }

    public void logout() {
        if (isLogin()) {
            // The stored user row is cleared before signing out of the SDK; the in-memory user is
            // cleared separately, by onLogout.
            userDb.clearCurrentUser(user.getUserId());
            LoginSDK.INSTANCE.logout();
        }
    }

    public void saveUser(UserInfo user) {
        initUserInfo(user);
    }


    private UserManager() {

    }

    private void initUserInfo(UserInfo user) {
        // A null user is ignored, so saveUser never clears the cached user.
        if (user == null) {
            return;
        }
        this.user = user;
    }

    @Override
    public void onUserDetailsChanged(UserInfo user) {
        // Copies only non-empty nickname and avatar values, leaving the other fields of the cached
        // user unchanged. Before sign-in has set the cached user there is nothing to update.
        if (user != null && this.user != null) {
            if (StringUtils.isNotEmpty(user.getNickName())) {
                this.user.setNickName(user.getNickName());
            }

            if (StringUtils.isNotEmpty(user.getAvatar())) {
                this.user.setAvatar(user.getAvatar());
            }
        }
    }

    @Override
    public void onLogin(UserInfo user) {
        if (user != null) {
            saveUser(user);
            // The private cache is registered under the new user's id, and statistics gets the id
            // as a long, which throws NumberFormatException if the id isn't numeric.
            BasicConfig.INSTANCE.registerPrivateCacheClient(user.getUserId());
            ServiceLocator.getService(StatisticsApi.class).setUserId(Long.parseLong(user.getUserId()));
            // The feedback and crash reports send it as the user's id.
            CrashPrefs.getInstance().putString("userid", user.getUserId());
        } else {
            // A null user on login drops the private cache client and reports a Login value of 0
            // to statistics.
            BasicConfig.INSTANCE.removePrivateCacheClient();
            ServiceLocator.getService(StatisticsApi.class).reportValue(0L, "Login", null);
        }
    }

    @Override
    public void onLogout(boolean isCallByService) {
        // Dropping the cached user makes isLogin false at once, whatever the SDK reports.
        user = null;
        CrashPrefs.getInstance().remove("userid");
    }
}
