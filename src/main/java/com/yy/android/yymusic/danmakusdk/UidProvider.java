/*
 * Supplies the current user's uid, which DanmakuSDK.getCurrentUid reads on every call.
 */
package com.yy.android.yymusic.danmakusdk;

public interface UidProvider {
    long getUid();
}
