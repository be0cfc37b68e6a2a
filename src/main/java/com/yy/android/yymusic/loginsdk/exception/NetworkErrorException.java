/*
 * Generic network failure, also thrown by LoginSDK when no valid ticket is available.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class NetworkErrorException extends LoginException {
	public NetworkErrorException() {
		super("网络异常");
	}
}
