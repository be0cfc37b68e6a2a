/*
 * Tags each artist notification with the kind of request that produced it.
 */
package com.yy.android.yymusic.core.singer;

public enum SingerTaskType {
	TASK_TYPE_SINGER_INFO, TASK_TYPE_SINGER_SONGS, TASK_TYPE_SINGER_DETAILS, TASK_TYPE_SINGER_ALBUMS;
}
