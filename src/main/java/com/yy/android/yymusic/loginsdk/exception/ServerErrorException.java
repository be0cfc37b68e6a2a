/*
 * Failure for abnormal data received from the server; shouldLogin stays false.
 */
package com.yy.android.yymusic.loginsdk.exception;

public class ServerErrorException extends LoginException {
	public static final int ERROR_CODE = 111;
	
	public ServerErrorException() {
		super("网络数据异常");
	}
}
