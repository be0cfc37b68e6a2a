package com.yy.android.yymusic.core.auth;

import com.yy.android.yymusic.core.CoreClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;

public interface UserDBClient extends CoreClient {
	/**
	 * Must equal the method name onGetCurrentUser for name-based client notification.
	 */
	String GET_CURRENT_USER = "onGetCurrentUser";

	void onGetCurrentUser(UserInfo user);
}
