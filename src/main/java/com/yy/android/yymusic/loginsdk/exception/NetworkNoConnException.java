/*
 * Network failure for a missing connection, carrying a message supplied by the caller.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class NetworkNoConnException extends LoginException {
	public NetworkNoConnException(String msg) {
		super(msg);
	}
}
