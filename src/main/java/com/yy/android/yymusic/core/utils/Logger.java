/*
 * Provides named loggers cached per tag. They filter messages by level against the shared
 * LogConfig and pass them to Logger2. Instance methods forward to a static writeLog, which adds
 * the tag, process id, thread and the caller's file and line to each message. logError instead
 * passes the raw message straight to Logger2, together with the throwable if one is given.
 */
package com.yy.android.yymusic.core.utils;

import android.annotation.SuppressLint;
import android.os.Looper;

import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日志类
 * 
 */
@SuppressLint("SimpleDateFormat")
public final class Logger {

	public static enum LogLevel {
		Verbose, Debug, Info, Warn, Error;
	}

	public static enum LogFilePolicy {
		NoLogFile, PerDay, PerLaunch;
	}

	/**
	 * Holds one Logger per tag name, shared by every caller of getLogger with that name.
	 */
	private static ConcurrentHashMap<String, Logger> instances = new ConcurrentHashMap<String, Logger>();

	private static LogConfig config = new LogConfig();

	@SuppressWarnings("unused")
	private static List<String> recentLogs = Collections.synchronizedList(new ArrayList<String>());

	private String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public final void logError(String msg, Throwable e) {
		String tag = this.tag;
		if (isLoggable(LogLevel.Error)) {
			if (e == null) {
				Logger2.printError(tag, msg);
			} else {
				Logger2.errorWithThrowable(tag, msg, e, new Object[0]);
			}
		}
	}

	public final void debug(String msg) {
		writeLog(this.tag, LogLevel.Debug, msg);
	}

	public final void info(String msg) {
		logInfo(this.tag, msg);
	}

	public final void error(String msg) {
		writeLog(this.tag, LogLevel.Error, msg);
	}

	private static boolean isLoggable(LogLevel level) {
		// Uses enum order Verbose < Debug < Info < Warn < Error, so with the default printLevel
		// Verbose every level passes.
		return level.compareTo(config.printLevel) >= 0;
	}

	public static Logger getLogger(String name) {
		// A null or empty name maps to the shared Default logger. If the lookup throws, a fresh
		// uncached Logger is returned instead.
		if (StringUtils.isEmpty(name)) {
			name = "Default";
		}

		try {
			Logger instance = instances.get(name);
			if (instance == null) {
				instance = new Logger(name);
				instances.put(name, instance);
			}
			return instance;
		} catch (Exception e) {
			Logger2.printError("Logger", "getLogger error! " + e);
			return new Logger(name);
		}
	}

	public static void logInfo(String tag, String msg) {
		writeLog(tag, LogLevel.Info, msg);
	}

	private static void writeLog(String tag, LogLevel level, String msg) {
		if (!isLoggable(level)) {
			return;
		}
		if (msg == null) {
			msg = "null";
		}

		int lineNumber = -1;
		String fileName = null;
		// Frame 4 of the current stack is taken as the caller whose file and line are appended.
		// Shorter stacks leave both unknown, and they are omitted.
		if (Thread.currentThread().getStackTrace().length > 4) {
			lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
			fileName = Thread.currentThread().getStackTrace()[4].getFileName();
		}
		StringBuilder msgBldr = new StringBuilder();
		msgBldr.append("[").append(tag).append("] ");
		msgBldr.append(msg);
		msgBldr.append("(P:").append(android.os.Process.myPid()).append(")");
		msgBldr.append("(T:");
		Looper mainLooper = Looper.getMainLooper();
		// Main-thread messages are marked Main and others carry the numeric thread id, giving for
		// example (P:1234)(T:Main).
		if (mainLooper == Looper.myLooper()) {
			msgBldr.append("Main");
		} else {
			msgBldr.append(Thread.currentThread().getId());
		}
		msgBldr.append(")");
		if (fileName != null) {
			msgBldr.append(" at (");
			msgBldr.append(fileName);
		}
		if (lineNumber > 0) {
			msgBldr.append(":");
			msgBldr.append(lineNumber);
			msgBldr.append(")");
		}
		String logMsg = msgBldr.toString();

		// Each level goes to the Logger2 method of the same name.
		switch (level) {
			case Debug:
				Logger2.debug(tag, logMsg);
				break;
			case Info:
				Logger2.info(tag, logMsg);
				break;
			case Warn:
				Logger2.warn(tag, logMsg);
				break;
			case Error:
				Logger2.error(tag, logMsg);
				break;
			case Verbose:
				Logger2.verbose(tag, logMsg);
				break;
			default:
				Logger2.debug(tag, logMsg);
				break;
		}
	}
}
