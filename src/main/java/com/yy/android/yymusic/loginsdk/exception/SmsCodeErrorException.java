/*
 * Failure for an invalid SMS verification code; shouldLogin stays false.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class SmsCodeErrorException extends LoginException {
	public static final int ERROR_CODE = 150;
	
	public SmsCodeErrorException() {
		super("手机验证码无效");
	}
}
