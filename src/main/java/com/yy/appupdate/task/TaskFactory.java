/*
 * Static constructors for the task runnables; each one only creates its task and does not run or
 * post it. bindController links a task and a controller in both directions.
 */
package com.yy.appupdate.task;

import android.content.Context;

import com.yy.update.UpdateCallback;
import com.yy.update.UpdateRequest;
import com.yy.update.listener.ErrorCodeListener;
import com.yy.update.listener.OnFinishListener;
import com.yy.update.listener.ProgressListener;

import java.util.List;

public final class TaskFactory {

	public static Runnable createApkCheckTask(Context context, String channelName, String appId, String channelId, String uid) {
		return new StatsReportTask(context, channelName, appId, channelId, uid);
	}

	public static Runnable createListenerTask(UpdateRequest request, TaskHandler handler,
											   ProgressListener listener) {
		return new UpdateTask(request, handler, listener);
	}

	public static Runnable createStepTask(UpdateRequest request, TaskHandler handler,
										   OnFinishListener listener) {
		return new InstallTask(request, handler, listener);
	}

	public static Runnable createRetryTask(UpdateRequest request, TaskHandler handler,
										   ErrorCodeListener listener) {
		// Side effect: this overwrites osVersion on the shared request config with "3" before the
		// task is created, so later users of the same request also see that value.
		request.config.osVersion = Integer.toString(3);
		return new HttpQueryTask(request, handler, listener);
	}

	public static Runnable createListTask(String filePath, List<String> lines) {
		return new LogWriteTask(filePath, lines);
	}

	public static void bindController(Runnable task, UpdateCallback controller) {
		// Both sides must match. The holder keeps the task as its listener, and the task receives
		// the holder as its state. On a mismatch nothing is linked and an IllegalArgumentException
		// is thrown. The task is checked first, so if both fail the message names the task.
		if (task instanceof UpdateStateListener && controller instanceof StateHolder) {
			UpdateStateListener l=(UpdateStateListener)task;
			StateHolder sh=(StateHolder)controller;
			sh.listener = l;
			l.setState(sh);
		} else {
			if(!(task instanceof UpdateStateListener))
				throw new IllegalArgumentException("task cannot be make controllable");
			if(!(controller instanceof StateHolder))
				throw new IllegalArgumentException("controller cannot be delegate");
		}
	}
}
