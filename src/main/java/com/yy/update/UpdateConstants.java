/*
 * String keys for values kept in shared preferences.
 */
package com.yy.update;

public final class UpdateConstants {

	/** 全局唯一ID的存储键 */
	public static final String PREF_UNIQUE_ID = "pref_unique_id";
	/** 目标升级版本 */
	public static final String PREF_TARGET_VERSION = "pref_target_ver";

}
