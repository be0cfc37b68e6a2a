package com.yy.android.yymusic.danmakusdk.core.data;

/**
 * The RecordStore DanmakuSDK.init registers.
 */
public class TimestampStore implements RecordStore {
}
