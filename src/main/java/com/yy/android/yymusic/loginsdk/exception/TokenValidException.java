/*
 * Failure that asks the user to log in again with account and password after a long absence;
 * shouldLogin returns true.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class TokenValidException extends LoginException {
	public static final int ERROR_CODE = 111;
	
	public TokenValidException() {
		super("太久未登录，请重新使用帐号密码验证");
	}
	
	@Override
	public boolean shouldLogin() {
		return true;
	}
}
