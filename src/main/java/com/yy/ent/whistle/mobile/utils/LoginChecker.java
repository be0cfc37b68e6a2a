package com.yy.ent.whistle.mobile.utils;

import android.app.Activity;
import android.content.Context;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.util.NetworkUtils;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

/**
 * Checks made before an action that needs the server and a logged-in user.
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * True when a user is logged in; otherwise asks the user to log in and answers false.
     */
    public static boolean checkLogin(Activity activity) {
        if (isLoggedIn()) {
            return true;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoginDialog();
        } else if (activity != null) {
            AppNavigator.openLoginScreen(activity);
        }
        return false;
    }

    /**
     * True when the network can be reached; otherwise says so in a toast and answers false.
     */
    public static boolean checkEnv() {
        Context context = BasicConfig.INSTANCE.getAppContext();
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        ToastUtils.showToast(context, R.string.network_not_capable);
        return false;
    }
}
