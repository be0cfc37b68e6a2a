/*
 * Network timeout failure; shouldLogin stays false, so no new login is requested.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class NetworkTimeoutException extends LoginException {
	public NetworkTimeoutException() {
		super("网络超时");
	}
}
