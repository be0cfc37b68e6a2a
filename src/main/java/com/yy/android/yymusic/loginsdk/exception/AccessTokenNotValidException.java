/*
 * Login failure for an invalid access token; shouldLogin returns true, so callers log in again.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class AccessTokenNotValidException extends LoginException {
	public static final int ERROR_CODE = 111;
	
	public AccessTokenNotValidException() {
		super("请使用refreshToken自动登录");
	}
	
	@Override
	public boolean shouldLogin() {
		return true;
	}
}
