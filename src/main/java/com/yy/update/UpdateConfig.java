/*
 * Holds final copies of every update setting, taken field by field from an UpdateConfigBuilder
 * after its build step has filled in defaults and validated them. The fields and the constructor
 * are package-private. That leaves UpdateConfigBuilder.build as the way to create one, and lets
 * UpdateManager and UpdateParams read the values directly.
 */
package com.yy.update;

import android.content.Context;

import com.yy.appupdate.log.LogTarget;

/**
 * 升级配置，由 UpdateConfigBuilder 构建
 */
public final class UpdateConfig {
	final Context context;
	final String productId;
	final String sourceVersion;
	final String secretKey;
	final String appName;
	final String uniqueId;
	final String cacheDir;
	final String downloadDir;
	final String platform;
	final String serverUrl;
	final boolean debug;
	final LogTarget handler;

	UpdateConfig(UpdateConfigBuilder builder) {
		context = builder.context;
		productId = builder.productId;
		sourceVersion = builder.sourceVersion;
		secretKey = builder.secretKey;
		appName = builder.appName;
		uniqueId = builder.uniqueId;
		cacheDir = builder.cacheDir;
		downloadDir = builder.downloadDir;
		platform = builder.platform;
		serverUrl = builder.serverUrl;
		debug = builder.debug;
		handler = builder.handler;
	}
}
