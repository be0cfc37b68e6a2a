/*
 * Runnable that, when run, calls onLogin with the captured user on the registered LoginClient
 * listeners; MainThreadPoster posts it so those calls run on the main thread.
 */
package com.yy.android.yymusic.core.loaders;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.auth.LoginClient;
import com.yy.android.yymusic.core.mine.model.UserInfo;

final class LoginNotifyTask implements Runnable {
	final MainThreadPoster owner;
	final UserInfo user;

	LoginNotifyTask(MainThreadPoster mainThreadPoster, UserInfo userInfo) {
		owner = mainThreadPoster;
		user = userInfo;
	}
	
	@Override
	public final void run() {
		CoreManager.invokeClients(LoginClient.class, "onLogin", user);
	}
}
