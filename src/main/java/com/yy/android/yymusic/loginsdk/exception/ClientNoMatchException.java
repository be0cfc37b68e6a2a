/*
 * Login failure for a client secret mismatch; it does not ask for a new login.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class ClientNoMatchException extends LoginException {
	public static final int ERROR_CODE = 122;
	
	public ClientNoMatchException() {
		super("clientSecret不匹配");
	}
}
