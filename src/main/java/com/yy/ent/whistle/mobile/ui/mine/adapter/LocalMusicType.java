/*
 * Lists four local music categories and maps each one to a display label and to a fixed long
 * value.
 */
package com.yy.ent.whistle.mobile.ui.mine.adapter;

public enum LocalMusicType {
	LOCAL_MUSIC, DOWNLOADED_MUSIC, RECENTLY_MUSIC, FAVOR_MUSIC;

	/**
	 * Overloads the built-in valueOf(String) instead of replacing it: this version takes a
	 * constant and returns its Chinese label. The empty string is only the start value before the
	 * switch.
	 */
	public static String valueOf(LocalMusicType type) {
		String value = "";
		switch (type) {
		case LOCAL_MUSIC:
			value = "本地音乐";
			break;
		case DOWNLOADED_MUSIC:
			value = "下载歌曲";
			break;
		case RECENTLY_MUSIC:
			value = "最近播放";
			break;
		case FAVOR_MUSIC:
			value = "我喜欢的";
			break;
		}

		return value;
	}

	public static long resourceOf(LocalMusicType type) {
		long resource = 0;
		switch (type) {
		case LOCAL_MUSIC:
			resource = 2130837787L;
			break;
		case DOWNLOADED_MUSIC:
			resource = 2130837785L;
			break;
		case RECENTLY_MUSIC:
			resource = 2130837788L;
			break;
		case FAVOR_MUSIC:
			resource = 2130837786L;
			break;
		}

		return resource;
	}
}
