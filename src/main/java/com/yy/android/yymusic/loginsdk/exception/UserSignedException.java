/*
 * Registration failure because the user is already registered.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class UserSignedException extends LoginException {
	public static final int ERROR_CODE = 152;
	
	public UserSignedException() {
		super("用户已注册");
	}
}
