package com.yy.appupdate.log;

import android.util.Log;

import com.yy.appupdate.task.ExecutorProvider;

public final class AppLog {

	public static void configure(String tag, LogTarget target, ExecutorProvider executor) {
		Logger2.getInstance().configure(tag, target, executor);
	}

	/**
	 * 记录Info日志。
	 *
	 * @param info   日志格式字符串
	 * @param params 日志格式字符串参数
	 * @hide
	 */
	public static void info(String info, Object... params) {
		Logger2.getInstance().println(Log.INFO, info, params);
	}

	/**
	 * 记录Error日志。
	 *
	 * @param info   日志格式字符串
	 * @param params 日志格式字符串参数
	 * @hide
	 */
	public static void error(String info, Object... params) {
		Logger2.getInstance().println(Log.ERROR, info, params);
	}

}
