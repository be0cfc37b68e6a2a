/*
 * Login failure raised when the client id is unusable; shouldLogin stays false.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class ClientErrorException extends LoginException {
	public static final int ERROR_CODE = 106;
	
	public ClientErrorException() {
		super("clientId不可用");
	}
	
}
