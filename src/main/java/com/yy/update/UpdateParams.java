/*
 * Copies the request-relevant subset of an UpdateConfig into public final fields, leaving out
 * context, cache directory, server URL, debug flag and log target; UpdateRequest builds one per
 * request.
 */
package com.yy.update;

public final class UpdateParams {
	public final String productId;
	public final String sourceVersion;
	public final String secretKey;
	public final String appName;
	public final String downloadDir;
	public final String uniqueId;
	public final String platform;
	
	public UpdateParams(UpdateConfig config) {
		this.productId = config.productId;
		this.sourceVersion = config.sourceVersion;
		this.secretKey = config.secretKey;
		this.appName = config.appName;
		this.downloadDir = config.downloadDir;
		this.uniqueId = config.uniqueId;
		this.platform = config.platform;
	}

}
