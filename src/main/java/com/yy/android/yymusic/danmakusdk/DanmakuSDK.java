/*
 * Entry point that sets up the danmaku module. init rejects a null context or uid provider, then
 * stores the provider, records the context and app id in DanmakuConfig, and builds the request
 * URIs from the discussion host string resource. It then binds default RecordStore and DanmakuCore
 * implementations in ServiceLocator. init must run before core requests, because
 * DanmakuUriProvider returns null URIs until then. getCurrentUid defers to the stored provider,
 * and instanceController builds a new controller around the given context object on each call.
 */
package com.yy.android.yymusic.danmakusdk;

import android.content.Context;

import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.danmakusdk.core.DanmakuCore;
import com.yy.android.yymusic.danmakusdk.core.DanmakuCoreImpl;
import com.yy.android.yymusic.danmakusdk.core.DanmakuUriProvider;
import com.yy.android.yymusic.danmakusdk.core.controller.DanmakuController;
import com.yy.android.yymusic.danmakusdk.core.data.RecordStore;
import com.yy.android.yymusic.danmakusdk.core.data.TimestampStore;
import com.njudrzerdmusic.android.R;

import master.flame.danmaku.a.g;

public enum DanmakuSDK {
    INSTANCE;

    public static final String SDK_DIR_NAME = "DanmakuSDK";

    private UidProvider mOnInfoListener;

    public final void init(Context context, String appId, UidProvider onInfoListener) {
        if (context == null || onInfoListener == null) {
            throw new IllegalArgumentException("appContext and onInfoListener should not be null!");
        }
        mOnInfoListener = onInfoListener;
        DanmakuConfig.INSTANCE.init(context, appId);
        // The application context is used for the string lookup, so any Context passed in resolves
        // the same resource.
        DanmakuUriProvider.INSTANCE.init(context.getApplicationContext().getString(R.string.danmaku_discuss_host));
        // A binding is registered only when none exists, so a repeated init, or a binding made
        // earlier by the app, is left untouched.
        if (!ServiceLocator.isRegistered(RecordStore.class)) {
            ServiceLocator.register(RecordStore.class, TimestampStore.class);
        }
        if (!ServiceLocator.isRegistered(DanmakuCore.class)) {
            ServiceLocator.register(DanmakuCore.class, DanmakuCoreImpl.class);
        }
    }

    public final void destroy() {
        CoreManager.clearLogs();
    }

    public final long getCurrentUid() {
        // Returns -1 until init has supplied a provider.
        return mOnInfoListener != null ? mOnInfoListener.getUid() : -1;
    }

    public final DanmakuController instanceController(g danmakuContext) {
        return new DanmakuController(danmakuContext);
    }

}
