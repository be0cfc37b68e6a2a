/*
 * Raised when SMS codes are requested too often; it carries no error code.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class SendSmsWaitingException extends LoginException {
	
	public SendSmsWaitingException() {
		super("发送短信过于频繁");
	}
}
