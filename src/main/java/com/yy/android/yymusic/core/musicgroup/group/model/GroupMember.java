/*
 * Holds one member's display name and avatar URL. It is Serializable because UiGroupVo, which is
 * also Serializable, keeps a list of these members.
 */
package com.yy.android.yymusic.core.musicgroup.group.model;

import java.io.Serializable;

/**
 * 用于显示群成员头像和昵称
 *
 *
 */

public final class GroupMember implements Serializable {
	
	private String name;
	
	private String avatarUrl;

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getAvatarUrl() {
		return avatarUrl;
	}

	public final void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	
}
