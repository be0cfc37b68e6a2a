/*
 * Integer result codes for API calls: zero is success, negative values are error kinds, and
 * positive values report particular business states.
 */
package com.yy.android.yymusic.api.result;

/**
 * 接口调用结果返回值
 * 
 */
public interface RetCode {

	public final static int BSS_EXIST = 100;

	public final static int BSS_SONG_NOT_EXIST = 201;

	public final static int SUCCESS = 0;

	public final static int BSS_ERROR = -1;

	public final static int DB_ERROR = -2;

	public final static int UNKNOWN_ERROR = -3;

	public final static int ARGS_ERROR = -4;

}
