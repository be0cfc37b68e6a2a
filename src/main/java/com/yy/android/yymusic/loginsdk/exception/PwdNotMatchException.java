/*
 * Account and password mismatch; its error code value is the same as NoLoginException's.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class PwdNotMatchException extends LoginException {
	public static final int ERROR_CODE = 107;
	
	public PwdNotMatchException() {
		super("帐号密码不匹配");
	}
}
