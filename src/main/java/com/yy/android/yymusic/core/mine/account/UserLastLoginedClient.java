/*
 * Callback that hands listeners the previously logged-in user; GET_LAST_LOGINED_USER holds the
 * callback's method name for dispatch.
 */
package com.yy.android.yymusic.core.mine.account;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;

/**
 * 用户上次登陆的信息
 */
public interface UserLastLoginedClient extends CoreClient {
	public final static String GET_LAST_LOGINED_USER = "getLastLoginedUser";
	
	public void getLastLoginedUser(UserInfo user);
}
