/*
 * Enum singleton that stores the context and app id handed over by DanmakuSDK.init; getAppId
 * returns the empty string until init has run.
 */
package com.yy.android.yymusic.danmakusdk;

import android.content.Context;

public enum DanmakuConfig {
    INSTANCE;

    private String appId = "";
    /**
     * SDK初始化时传入的context
     */
    private Context context;

    /**
     * Each call overwrites both values, so a later init replaces the earlier context and app id.
     */
    public final void init(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public final String getAppId() {
        return appId;
    }

}
