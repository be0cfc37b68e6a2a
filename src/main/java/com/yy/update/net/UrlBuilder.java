/*
 * Builds an ampersand-separated query string of short key=value pairs, skipping any value that
 * AppUtil.isEmpty rejects. The base address can be inserted in front afterwards. Every append
 * method goes through appendSeparator, which writes '&' before each pair except the first.
 */
package com.yy.update.net;

import com.yy.appupdate.util.AppUtil;

public final class UrlBuilder {
	private StringBuilder builder;
	/**
	 * False until the first pair is written; it decides whether appendSeparator emits '&'.
	 */
	private boolean hasParams;

	public UrlBuilder() {
		builder = new StringBuilder();
		hasParams = false;
	}

	/**
	 * Example: appendPid with 7 writes pid=7, then appendType with a writes &t=a, giving
	 * pid=7&t=a; a skipped empty value leaves no stray '&'.
	 */
	private void appendSeparator() {
		if (hasParams) {
			builder.append('&');
		}
		hasParams = true;
	}

	public final UrlBuilder prepend(String baseUrl) {
		builder.insert(0, baseUrl);
		return this;
	}

	/**
	 * Returns the current text without resetting, so further appends keep extending the same
	 * buffer.
	 */
	public final String build() {
		return builder.toString();
	}

	public final UrlBuilder appendPid(String pid) {
		if (!AppUtil.isEmpty(pid)) {
			appendSeparator();
			builder.append("pid=" + pid);
		}
		return this;
	}

	public final UrlBuilder appendType(String type) {
		if (!AppUtil.isEmpty(type)) {
			appendSeparator();
			builder.append("t=" + type);
		}
		return this;
	}

	public final UrlBuilder appendSourceVersion(String sourceVersion) {
		if (!AppUtil.isEmpty(sourceVersion)) {
			appendSeparator();
			builder.append("sv=" + sourceVersion);
		}
		return this;
	}

	public final UrlBuilder appendFormat(String fmt) {
		if (!AppUtil.isEmpty(fmt)) {
			appendSeparator();
			builder.append("f=" + fmt);
		}
		return this;
	}

	public final UrlBuilder appendName(String name) {
		if (!AppUtil.isEmpty(name)) {
			appendSeparator();
			builder.append("n=" + name);
		}
		return this;
	}

	public final UrlBuilder appendUid(String uid) {
		if (!AppUtil.isEmpty(uid)) {
			appendSeparator();
			builder.append("uid=" + uid);
		}
		return this;
	}

	public final UrlBuilder appendYid(String yid) {
		if (!AppUtil.isEmpty(yid)) {
			appendSeparator();
			builder.append("yid=" + yid);
		}
		return this;
	}

	public final UrlBuilder appendChannel(String channel) {
		if (!AppUtil.isEmpty(channel)) {
			appendSeparator();
			builder.append("cn=" + channel);
		}
		return this;
	}

	public final UrlBuilder appendUinfoMc(String uinfo_mc) {
		if (!AppUtil.isEmpty(uinfo_mc)) {
			appendSeparator();
			builder.append("uinfo_mc=" + uinfo_mc);
		}
		return this;
	}

	public final UrlBuilder appendUinfoSp(String uinfo_sp) {
		if (!AppUtil.isEmpty(uinfo_sp)) {
			appendSeparator();
			builder.append("uinfo_sp=" + uinfo_sp);
		}
		return this;
	}

	public final UrlBuilder appendUinfoNs(String uinfo_ns) {
		if (!AppUtil.isEmpty(uinfo_ns)) {
			appendSeparator();
			builder.append("uinfo_ns=" + uinfo_ns);
		}
		return this;
	}

	public final UrlBuilder appendResult(String result) {
		if (!AppUtil.isEmpty(result)) {
			appendSeparator();
			builder.append("r=" + result);
		}
		return this;
	}

	public final UrlBuilder appendState(String state) {
		if (!AppUtil.isEmpty(state)) {
			appendSeparator();
			builder.append("s=" + state);
		}
		return this;
	}

	public final UrlBuilder appendTv(String tv) {
		if (!AppUtil.isEmpty(tv)) {
			appendSeparator();
			builder.append("tv=" + tv);
		}
		return this;
	}

	public final UrlBuilder appendGuid(String guid) {
		if (!AppUtil.isEmpty(guid)) {
			appendSeparator();
			builder.append("guid=" + guid);
		}
		return this;
	}

	/**
	 * Values are appended verbatim without percent-encoding, so they reach the URL exactly as
	 * passed in.
	 */
	public final UrlBuilder appendScode(String s) {
		if (!AppUtil.isEmpty(s)) {
			appendSeparator();
			builder.append("scode=" + s);
		}
		return this;
	}

}
