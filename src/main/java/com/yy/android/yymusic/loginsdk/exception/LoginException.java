/*
 * Base checked exception for login errors; shouldLogin defaults to false and is overridden where a
 * new login is needed.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class LoginException extends Exception {
	public LoginException(String msg) {
		super(msg);
	}
	
	public boolean shouldLogin() {
		return false;
	}
}
