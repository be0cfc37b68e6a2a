/*
 * Reports a finished update. It reads the rule id, source version, target version and force level
 * that InstallTask stored, and sends a report with the constructor's app id, channel, user id and
 * device id and the values 1 and 901. It then clears the helper's preferences.
 */
package com.yy.appupdate.task;

import android.content.Context;

import com.yy.appupdate.util.PreferenceHelper;

final class StatsReportTask implements Runnable {

	private String appId;
	private String channel;
	private String deviceId;
	private String userId;
	private Context context;

	/**
	 * 统计日志初始化数据
	 */
	public StatsReportTask(Context context, String appId, String channel, String userId, String deviceId) {
		this.appId = appId;
		this.channel = channel;
		this.deviceId = deviceId;
		this.userId = userId;
		this.context = context;
	}

	@Override
	public final void run() {
		PreferenceHelper preferenceHelper = new PreferenceHelper(this.context);
		String ruleId = preferenceHelper.getString("pref_ruleid");
		String sourceVer = preferenceHelper.getString("pref_source_ver");
		String targetVer = preferenceHelper.getString("pref_target_ver");
		String forceLevel = preferenceHelper.getString("pref_force_level");

		new ReportBuilder()
				.setContext(this.context)
				.setBizId(this.appId).setRuleId(this.channel)
				.setAppId(ruleId)
				.setSourceName(sourceVer)
				.setAppVersion(targetVer).setSignature(forceLevel).setPid(this.deviceId).setPlatform(1)
				.setOsVersion(901)
				.setReportType(this.userId)
				.build().start();
		// Clearing happens after start is called, so the values have already been passed to the
		// builder.
		preferenceHelper.beginEdit().clear().commit();
	}
}
