/*
 * Installs the downloaded APK. It rebuilds the APK path from the config and compares the file's
 * MD5 with config.apkHash, ignoring case. A mismatch posts code 1 and reports 308. A match saves
 * rule id, force level, source version and target version to preferences, then starts the system
 * package installer through a PendingIntent. If the intent has been cancelled, the result is code
 * 2.
 */
package com.yy.appupdate.task;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.yy.appupdate.log.AppLog;
import com.yy.appupdate.util.AppUtil;
import com.yy.appupdate.util.Md5Util;
import com.yy.appupdate.util.PreferenceHelper;
import com.yy.update.UpdateRequest;
import com.yy.update.listener.OnFinishListener;

import java.io.File;

final class InstallTask extends BaseTask {

	OnFinishListener callback;

	public InstallTask(UpdateRequest request, TaskHandler handler, OnFinishListener listener) {
		super(request, handler);
		callback = listener;
	}

	private void postResult(int errorCode) {
		execute(new InstallResultTask(this, errorCode));
	}

	@Override
	public final void run() {
		String filePath = AppUtil.buildApkFileName(taskParams.config, taskParams.context);

		File file = new File(filePath);
		String md5 = Md5Util.md5OfFile(file);
		// A missing or partial file gives a different digest, so it is rejected here before any
		// installer is started.
		if (!md5.equalsIgnoreCase(taskParams.config.apkHash)) {
			AppLog.error("[Install APK] install apk invalid, path:%s", filePath);
			postResult(1);
			new ReportBuilder().setContext(taskParams.context).setPlatform(0)
					.setOsVersion(308).fromUpdateConfig(taskParams.config).build().start();
		} else {
			// These keys are the ones StatsReportTask reads back, reports and then clears.
			PreferenceHelper helper = new PreferenceHelper(this.taskParams.context);
			helper.beginEdit().putString("pref_ruleid", this.taskParams.config.ruleId)
					.putString("pref_force_level", this.taskParams.config.forceLevel)
					.putString("pref_source_ver", this.taskParams.config.params.sourceVersion)
					.putString("pref_target_ver", this.taskParams.config.version)
					.commit();
			// From Android 7 a file URI may not leave the app: the installer reads the APK through
			// the app's FileProvider instead.
			Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
					? FileProvider.getUriForFile(taskParams.context,
							taskParams.context.getPackageName() + ".fileprovider", file)
					: Uri.fromFile(file);
			// ACTION_VIEW with the package-archive MIME type opens the system installer.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK is needed to start an activity from a non-activity context; the read grant
			// lets the installer open the FileProvider content URI.
			intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// FLAG_IMMUTABLE exists from Android 6 (M); older versions get no flags.
			int piFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
			PendingIntent pendingIntent = PendingIntent.getActivity(this.taskParams.context, 0, intent, piFlags);
			try {
				pendingIntent.send();
			} catch (PendingIntent.CanceledException e) {
				postResult(2);
			}
		}
	}
}
