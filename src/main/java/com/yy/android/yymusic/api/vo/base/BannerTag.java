/*
 * Fixed set of banner kinds, each pairing a numeric type code from 1 to 9 with a display name,
 * exposed through final getters.
 */
package com.yy.android.yymusic.api.vo.base;

/**
 * Banner的动作类型（决定如何处理action）
 *
 */
public enum BannerTag {
	
	SONG(1, "歌曲"),						// Action中Sid
	PUBSONGBOOK(2, "公共歌单"),				// Action中Sid
	SONGBOOK(3, "歌单"),						// Action中Sid
	ALBUM(4, "专辑"),						// Action中Sid
	SPECIAL(5, "专题"),						// Action为空，专题有自己的WebView。
	ACTIVE(6, "活动"),
	ARTIST(7, "歌手"),						// Action中Sid
	MV(8, "MV"),							// Action中Sid
	TOPIC(9, "话题");						// Action中Sid
	
	private int type;
	private String name;
	
	/**
	 * Each constant sets its values once here, and no setter exists to change them.
	 */
	private BannerTag(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final int getType() {
		return type;
	}
}
