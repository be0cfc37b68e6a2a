/*
 * Callback contract for login and logout events; the constants hold the callback method names so
 * listeners can be invoked by name.
 */
package com.yy.android.yymusic.core.auth;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;

public interface LoginClient extends CoreClient {
	
	String METHOD_LOGIN_COMPLETE = "onLogin";
	
	String LOGOUT="onLogout";
	
	void onLogin(UserInfo loginResult);

	void onLogout(boolean result);

}
