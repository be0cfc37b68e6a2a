/*
 * Keeps a single process-wide logger that writes each message to logcat and also buffers a
 * timestamped copy for writing to a file. configure stores a tag, an executor and an optional
 * target; once a non-null target is set, println returns at once and produces no output. Otherwise
 * each println formats the message, logs it under the tag "AppUpdate", and appends a record to the
 * pending list under its lock. When the list holds 50 or more records and an executor is set, a
 * task built from the tag and the list is handed to that executor.
 */
package com.yy.appupdate.log;

import android.util.Log;

import com.yy.appupdate.task.ExecutorProvider;
import com.yy.appupdate.task.TaskFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

final class Logger2 {

	private static final Logger2 INSTANCE = new Logger2();

	private List<String> pending;

	private String tag;

	private ExecutorProvider dispatcher;

	//log 输出目标
	private LogTarget target;

	/**
	 * One formatter instance is shared by every caller; it is only used inside the pending lock,
	 * which keeps concurrent println calls from using it at the same moment.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	private Logger2() {
		pending = new LinkedList<String>();
	}

	public static Logger2 getInstance() {
		return INSTANCE;
	}

	public final void println(int priority, String info, Object... params) {
		//外部实现了自己的target以实现自己的输出，无需继续处理
		LogTarget target = this.target;
		// Reads the field once into a local, so a configure call on another thread cannot change
		// the decision partway through this call.
		if (target != null) {
			return;
		}
		//如果有参数，需要进行格式化
		if (params.length > 0) {
			// Formatting is skipped when no params are given, so a message that contains a literal
			// '%' is logged as it is, e.g. info("50% done") is not passed to String.format.
			info = String.format(info, params);
		}
		Log.println(priority, "AppUpdate", info);

		//写入到文件Buffer
		synchronized (pending) {
			// Each record is the time followed by the message, e.g. "<yyyy-MM-dd HH:mm:ss>
			// [Download Apk] ...", one per call.
			String record = String.format("%s %s", dateFormat.format(new Date()), info);
			pending.add(record);
		}

		//达到写入文件上限，进行一次保存
		if (pending.size() >= 50 && this.target == null) {
			if (!pending.isEmpty() && dispatcher != null) {
				synchronized (pending) {
					//使用保留在内存的Log文件尝试写文件
					Runnable task = TaskFactory.createListTask(tag, pending);
					//启动写文件线程
					dispatcher.execute(task);
				}
			}
		}
	}

	public final void configure(String tag, LogTarget logTarget, ExecutorProvider provider) {
		this.tag = tag;
		this.dispatcher = provider;
		this.target = logTarget;
	}
}
