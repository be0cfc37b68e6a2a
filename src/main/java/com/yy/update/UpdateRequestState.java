package com.yy.update;

import java.util.List;

/**
 * The state of one update request (UpdateRequest.config), filled as the request goes on: the
 * download counters, the params taken from the UpdateConfig, what the update query answered
 * (rule id, config path, CDN hosts, link, note) and what the downloaded config file names (target
 * version, APK URL and hash, split into hosts and path for the download).
 */
public final class UpdateRequestState {
	public int curIndex;
	public int totalBytes;
	public UpdateParams params;

	public String ruleId;
	public String forceLevel;
	public String updateInfo;
	public List<String> cdnList;
	public String link;
	public String note;
	public long uid;
	public long yid;
	public String osVersion;

	public String version;
	public String apkUrl;
	public String apkHash;
	public List<String> hosts;
	public String path;
}
