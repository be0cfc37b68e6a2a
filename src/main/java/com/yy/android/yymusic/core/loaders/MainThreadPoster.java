/*
 * Single shared instance that sends login events to the main looper's thread and exposes the
 * LoginSDK ticket. getInstance creates the static main-thread Handler, so postLogin needs
 * getInstance to have run first.
 */
package com.yy.android.yymusic.core.loaders;

import android.os.Handler;
import android.os.Looper;

import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;

/** 
 * 将login事件发回主线程的
 */
public final class MainThreadPoster {
	
	private static MainThreadPoster instance = new MainThreadPoster();
	public static MainThreadPoster getInstance() {
		mainHandler = new Handler(Looper.getMainLooper());
		return instance;
	}

	private static Handler mainHandler;

	public final void postLogin(UserInfo userInfo) {
		// This only queues the task; the LoginClient callbacks run later on the main thread.
		mainHandler.post(new LoginNotifyTask(this, userInfo));
	}

	/**
	 * Static method: a LoginException from LoginSDK goes straight to the caller.
	 */
	public static String getTicket() throws LoginException {
		return LoginSDK.INSTANCE.getTicket();
	}
	
}
