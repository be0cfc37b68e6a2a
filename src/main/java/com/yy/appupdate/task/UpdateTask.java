/*
 * Runs an immediate update on the calling thread, in strict order. It builds config URLs from the
 * CDN list and updateInfo and fetches the config through ConfigHandler, which sets configReady.
 * Then it reuses a cached APK if its MD5 matches; otherwise it resumes the download into
 * "<apk>.tmp" through DownloadHandler, which sets downloadDone and renames the file. It checks the
 * MD5 again and posts the result. Both flags are read right after each request returns, so those
 * requests must have called their handlers by then, or the later steps are skipped.
 */
package com.yy.appupdate.task;

import com.yy.appupdate.log.AppLog;
import com.yy.appupdate.util.AppUtil;
import com.yy.appupdate.util.Md5Util;
import com.yy.update.UpdateRequest;
import com.yy.update.UpdateRequestState;
import com.yy.update.listener.ProgressListener;
import com.yy.update.net.HttpCallback;
import com.yy.update.net.HttpExecutor;

import java.io.File;
import java.util.List;

/**
 * 立即更新任务。这个任务请求config，判断磁盘中是否已经有apk，如果没有则从临时文件断点继续下载。
 */
final class UpdateTask extends BaseTask implements UpdateStateListener {

	/**
	 * 是否已经解析完成更新配置
	 */
	boolean configReady = false;

	/**
	 * 是否已经下载完成
	 */
	boolean downloadDone = false;

	/**
	 * 是否取消下载
	 */
	volatile boolean cancelled = false;

	/**
	 * 更新回调函数
	 */
	ProgressListener callback;

	/**
	 * Set through setState; only its delegate is cleared at the end of run.
	 */
	private StateHolder stateListener;

	public UpdateTask(UpdateRequest request, TaskHandler handler, ProgressListener listener) {
		super(request, handler);
		this.callback = listener;
	}

	final String getApkPath() {

		return AppUtil.buildApkFileName(taskParams.config, taskParams.context);
	}

	/**
	 * 记录下载安装结果到服务器
	 *
	 * @param resultCode return code
	 * @param msg report content
	 */
	void reportStatus(int resultCode, int msg) {
		// resultCode goes to setPlatform and msg to setOsVersion, e.g. (0, 203) for a failed
		// download.
		new ReportBuilder().setContext(taskParams.context).setPlatform(resultCode).setOsVersion(msg)
				.fromUpdateConfig(taskParams.config).build().start();
	}

	void notifyResult(boolean canInstall, int code) {
		execute(new NotifyResultTask(this, canInstall, code));
	}

	/**
	 * The hash is the one ConfigHandler stored after removing any braced prefix; the comparison
	 * ignores case.
	 */
	boolean isApkValid(File file) {
		String md5 = Md5Util.md5OfFile(file);
		String costMd5 = taskParams.config.apkHash;
		return md5.equalsIgnoreCase(costMd5);
	}

	/**
	 * 确认apk下载目录存在
	 */
	final void ensureDirectory() {
		File dir = new File(taskParams.config.params.downloadDir);
		if (!dir.exists()) {
			boolean rst = dir.mkdirs();
			// A failed mkdirs is only logged; the download then fails when the file is opened.
			if (!rst) {
				AppLog.error("[Download Apk] mkdirs return false");
			}
		}
	}

	@Override
	public final void setState(StateHolder holder) {
		stateListener = holder;
	}

	@Override
	public final void run() {

		final UpdateRequestState config = taskParams.config;
		String[] urls;
		List<String> cdnList = config.cdnList;
		// Without CDNs or updateInfo, urls stays null and is passed to requestWithBackups as it
		// is.
		if (cdnList != null && cdnList.size() > 0 && config.updateInfo != null) {
			urls = new String[cdnList.size()];
			for (int i = 0; i < urls.length; i++) {
				StringBuilder urlBuilder = new StringBuilder();
				String cdn = cdnList.get(i);
				if (cdn.startsWith("/")) {
					cdn = cdn.substring(1, cdn.length());
				}
				if (cdn.endsWith("/")) {
					cdn = cdn.substring(0, cdn.length() - 1);
				}
				urlBuilder.append("http://").append(cdn);
				String updateInfo = config.updateInfo;
				if (!updateInfo.startsWith("/")) {
					updateInfo = "/" + updateInfo;
				}
				urls[i] = urlBuilder.append(updateInfo).toString();
			}
		} else {
			urls = null;
		}
		//下载Apk配置文件
		HttpCallback configDownloaderHandler = new ConfigHandler(this);
		HttpExecutor.getInstance().requestWithBackups(urls, configDownloaderHandler);

		//配置文件解析完成
		if (configReady) {

			boolean cached = false;
			//检测是否已经下载到本地了
			String apkFile = getApkPath();
			File file = new File(apkFile);
			// A valid file skips the download; an invalid one is deleted so the check below can't
			// match it again.
			if (file.exists()) {
				if (isApkValid(file)) {
					cached = true;
				} else {
					boolean ret = file.delete();
					AppLog.info("[Download Apk] found invalid file path=%s and delete res=%s ", apkFile, Boolean.toString(ret));
				}

			}
			// 903 means the APK was already on disk; 902 below means it was just downloaded.
			if (cached) {
				notifyResult(true, 903);
			} else {
				/**
				 * 从断点开始下载
				 */
				String[] backupUrls = AppUtil.buildServerUrls(taskParams.config);
				ensureDirectory();
				// Same name as the final APK plus ".tmp", so an interrupted download can resume
				// from the bytes already written.
				String tmpFilePath = getApkPath() + ".tmp";
				File tmpFile = new File(tmpFilePath);
				HttpCallback downloadHandler = new DownloadHandler(this, tmpFile);
				HttpExecutor.getInstance().resumeDownload(backupUrls, tmpFilePath, downloadHandler);

				if (downloadDone) {
					String updateFilePath = getApkPath();
					File updateFile = new File(updateFilePath);
					//下载完毕后再次对文件校验
					if (!isApkValid(updateFile)) {
						// The renamed file is hashed again; if the rename failed, the file is
						// missing and this check fails.
						AppLog.error("[Download Apk] download apk invalid! filePath:%s", updateFilePath);
						notifyResult(false, 4);
						reportStatus(0, 204);
					} else {
						notifyResult(true, 902);
						reportStatus(1, 900);
					}
				}
			}

		}

		// Runs on every path, failures included, so the holder stops referencing its delegate once
		// the task ends.
		if (stateListener != null) {
			stateListener.delegate = null;
		}

	}


}
