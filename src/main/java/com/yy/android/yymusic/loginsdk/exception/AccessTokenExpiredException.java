/*
 * Login failure for an expired access token; shouldLogin returns true, so the caller must log in
 * again.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class AccessTokenExpiredException extends LoginException {
	public static final int ERROR_CODE = 113;
	
	public AccessTokenExpiredException() {
		super("请使用refreshToken重新登录");
	}
	
	@Override
	public boolean shouldLogin() {
		return true;
	}
}
