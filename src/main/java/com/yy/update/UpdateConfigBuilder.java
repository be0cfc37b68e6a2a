/*
 * Collects update settings through chained setters. build fills in defaults, saves a device id and
 * validates the version, then copies everything into an UpdateConfig. build writes the defaults
 * back into this builder's own fields, so a repeated call sees them already set.
 */
package com.yy.update;

import android.content.Context;
import android.os.Environment;

import com.yy.appupdate.log.LogTarget;
import com.yy.appupdate.util.AppUtil;
import com.yy.appupdate.util.PreferenceHelper;

import java.io.File;
import java.util.UUID;

public final class UpdateConfigBuilder {
	Context context;

	String productId;
	String sourceVersion;
	String secretKey;
	String appName;
	String uniqueId;
	String cacheDir;
	String downloadDir;
	String platform;
	String serverUrl;

	boolean debug = false;
	LogTarget handler;

	public UpdateConfigBuilder(Context context) {
		this.context = context;
	}

	public UpdateConfig build() {
		// A missing productId is the only setting that fails at once; every other setting gets a
		// default or is checked further down.
		if (productId == null) {
			throw new IllegalArgumentException(
					"ProductId and SourceVersion must be initialized");
		}

		// 设置默认key
		if (secretKey == null) {
			secretKey = "YOUR_SECRET_KEY";
		}

		// 设置默认日志目录
		if (handler == null) {
			// cacheDir is only defaulted and normalised when no log target is set; with a handler
			// it is passed on as given, possibly null.
			if (cacheDir == null) {
				cacheDir = Environment.getExternalStorageDirectory().getPath()
						+ File.separator + "YYUpdate" + File.separator;
			} else if (!cacheDir.endsWith(File.separator)) {
				cacheDir += File.separator;
			}
		}

		if (downloadDir == null) {
			downloadDir = Environment.getExternalStorageDirectory().getPath()
					+ File.separator + "YYUpdate" + File.separator;
		} else if (!downloadDir.endsWith(File.separator)) {
			downloadDir += File.separator;
		}

		// 设置默认调试url
		if (debug && serverUrl == null) {
			serverUrl = "http://203.0.113.10:8098";
		}

		// uniqueId
		if (uniqueId == null) {
			PreferenceHelper preference = new PreferenceHelper(context);
			uniqueId = preference.getString(UpdateConstants.PREF_UNIQUE_ID);
			// A newly generated UUID is saved under PREF_UNIQUE_ID, so later builds reuse the same
			// id instead of making a new one.
			if (uniqueId == null) {
				uniqueId = UUID.randomUUID().toString();
				preference.beginEdit()
						.putString(UpdateConstants.PREF_UNIQUE_ID, uniqueId)
						.commit();
			}
		}

		// 设置默认版本号
		if (sourceVersion == null) {
			sourceVersion = AppUtil.getVersionName(context);
			if (sourceVersion == null) {
				throw new IllegalStateException("source version default set is null, try set manually");
			}
		}


		if (platform == null) {
			platform = AppUtil.getChannelId(context);
		}

		// Runs after the defaulting above, so a version read from the app is checked too. It
		// splits on literal dots and needs exactly three non-empty parts: 1.2.3 passes, 1..3 fails
		// on the empty middle part, and 1.2. fails because split drops the trailing empty string
		// and yields two parts.
		boolean valid = sourceVersion.split("\\.").length == 3
				&& !AppUtil.isEmpty(sourceVersion.split("\\.")[0])
				&& !AppUtil.isEmpty(sourceVersion.split("\\.")[1])
				&& !AppUtil.isEmpty(sourceVersion.split("\\.")[2]);
		if (!valid) {
			throw new IllegalArgumentException(
					"sourceVersion is invalid, must match x.x.x");
		}

		return new UpdateConfig(this);
	}

	public UpdateConfigBuilder setDebug() {
		this.debug = true;
		return this;
	}

	public UpdateConfigBuilder setProductId(String productId) {
		this.productId = productId;
		return this;
	}

	public UpdateConfigBuilder setSourceVersion(String sourceVersion) {
		this.sourceVersion = sourceVersion;
		return this;
	}

	/**
	 * The update server used in debug mode (setDebug); without it debug mode falls back to the
	 * fixed default below.
	 */
	public UpdateConfigBuilder setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
		return this;
	}

	public UpdateConfigBuilder setDownloadDir(String downloadDir) {
		this.downloadDir = downloadDir;
		return this;
	}

}
