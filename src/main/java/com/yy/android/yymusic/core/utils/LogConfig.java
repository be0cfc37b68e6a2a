/*
 * Mutable logging settings with defaults. Logger compares each message level against printLevel,
 * which defaults to Verbose.
 */
package com.yy.android.yymusic.core.utils;

/**
 * 日志配置
 * 
 */
public final class LogConfig {
	public Logger.LogFilePolicy filePolicy = Logger.LogFilePolicy.PerLaunch;
	public Logger.LogLevel printLevel = Logger.LogLevel.Verbose;
	public Logger.LogLevel fileLevel = Logger.LogLevel.Info;
	public int fileCountLimit = 10;
	public int fileMaxAgeMinutes = 60;
	public int fileSizeLimitMb = 10;
}
