package com.yy.android.yymusic.loginsdk.exception;

/**
 * Failure for a missing login, with a message supplied by the caller; shouldLogin returns true.
 */
public class NoLoginException extends LoginException {
	public static final int ERROR_CODE = 107;
	
	public NoLoginException(String msg) {
		super(msg);
	}
	
	@Override
	public boolean shouldLogin() {
		return true;
	}
}
