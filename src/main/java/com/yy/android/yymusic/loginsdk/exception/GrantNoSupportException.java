/*
 * Login failure when the login verification method is no longer valid; shouldLogin stays false.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class GrantNoSupportException extends LoginException {
	public static final int ERROR_CODE = 120;
	
	public GrantNoSupportException() {
		super("登录验证方式失效");
	}
}
