/*
 * Boolean holder that is enabled only when built with the byte constructor, whose argument is
 * ignored.
 */
package com.yy.android.yymusic.commentsdk.core.model;

public final class Flag {
	private boolean enabled;

	public Flag() {
	}

	public Flag(byte dummy) {
		this.enabled = true;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}
}
