/*
 * Process-wide singleton that drives update work. init stores the config, creates the task
 * executor, configures logging and may start an APK check. startDownload then creates a fresh
 * UpdateRequest and queues a retry task, and checkUpdate and resumeDownload queue follow-up tasks
 * on that same request. All three throw IllegalStateException before init, and the two follow-ups
 * also need the request to have reached a given phase.
 */
package com.yy.update;

import com.yy.update.listener.ErrorCodeListener;
import com.yy.update.listener.OnFinishListener;
import com.yy.update.listener.ProgressListener;
import com.yy.appupdate.log.AppLog;
import com.yy.appupdate.task.ExecutorFactory;
import com.yy.appupdate.task.ExecutorProvider;
import com.yy.appupdate.task.StateHolder;
import com.yy.appupdate.task.TaskFactory;
import com.yy.appupdate.util.PreferenceHelper;

/**
 * Android 自动升级API操作管理类，用于对外提供有用的功能查询信息
 */
public final class UpdateManager {

	private static final UpdateManager INSTANCE = new UpdateManager();
	private UpdateConfig config;
	private UpdateRequest request;
	private ExecutorProvider taskRunner;

	/**
	 * Public copies of the config's serverUrl and debug flag, refreshed on each init.
	 */
	public String serverUrl;
	public boolean debug;

	private UpdateManager() {
	}

	/***
	 * 获取升级管理类单例
	 * 
	 * @return 单例
	 */
	public static UpdateManager getInstance() {
		return INSTANCE;
	}

	/** 推进条件判定 */
	private boolean canProceed(int phase) {
		if (request == null) {
			AppLog.error("request is null");
			return false;
		}

		if (request.status < phase) {
			AppLog.error("request is not satisfied! Is previous task success?");
			return false;
		}

		return true;
	}

	public static UpdateCallback newTask() {
		return new StateHolder();
	}

	private void checkInit() {

		if (config == null) {
			throw new IllegalStateException(
					"AppUpdateServices must init with config first!");
		}

	}

	public final void init(UpdateConfig config) {
		if (config == null) {
			throw new IllegalArgumentException("config is null!");
		}

		this.config = config;

		debug = this.config.debug;
		serverUrl = this.config.serverUrl;

		// Each init creates a new executor and reconfigures logging with it, so tasks queued
		// afterwards use the newest one.
		taskRunner = ExecutorFactory.create();
		AppLog.configure(this.config.cacheDir, this.config.handler, taskRunner);

		// 当前版本等于上次记录的目标版本时，执行检查任务
		String oldTargetVer = new PreferenceHelper(this.config.context)
				.getString(UpdateConstants.PREF_TARGET_VERSION);
		// equalsIgnoreCase returns false for a null stored value, so no check runs when no target
		// version was recorded.
		if (this.config.sourceVersion.equalsIgnoreCase(oldTargetVer)) {
			Runnable task = TaskFactory.createApkCheckTask(this.config.context,
					this.config.uniqueId, this.config.productId,
					this.config.secretKey, this.config.appName);
			taskRunner.execute(task);
		}
	}

	public final boolean checkUpdate(ProgressListener listener,
			UpdateCallback callback) {
		checkInit();

		if (!canProceed(1)) {
			return false;
		}

		Runnable task = TaskFactory.createListenerTask(request,
				taskRunner.getHandler(), listener);
		if (callback != null) {
			TaskFactory.bindController(task, callback);
		}
		taskRunner.execute(task);
		return true;
	}

	public final boolean resumeDownload(OnFinishListener listener) {
		checkInit();

		if (!canProceed(2)) {
			return false;
		}

		Runnable task = TaskFactory.createStepTask(request,
				taskRunner.getHandler(), listener);
		taskRunner.execute(task);
		return true;
	}

	public final boolean startDownload(ErrorCodeListener listener) {
		checkInit();
		UpdateConfig config = this.config;

		// Each call replaces any earlier request and zeroes its progress counters and status, so
		// later checkUpdate and resumeDownload calls act on this new request.
		UpdateRequest request = new UpdateRequest(config);
		request.config.curIndex = request.config.totalBytes = 0;
		request.status = 0;
		this.request = request;

		Runnable task = TaskFactory.createRetryTask(this.request,
				taskRunner.getHandler(), listener);
		taskRunner.execute(task);
		return true;
	}

}
