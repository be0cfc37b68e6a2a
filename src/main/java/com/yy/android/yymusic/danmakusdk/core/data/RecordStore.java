package com.yy.android.yymusic.danmakusdk.core.data;

/**
 * ServiceLocator key of the SDK's record store (registered by DanmakuSDK.init).
 */
public interface RecordStore {
}
