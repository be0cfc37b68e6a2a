/*
 * Listener contract that supplies a displayer and is told when the view is prepared, when a sent
 * danmaku finishes with an exception argument, and when the timer updates.
 */
package com.yy.android.yymusic.danmakusdk.callback;

import com.yy.android.yymusic.danmakusdk.exceptions.DanmakuException;

import master.flame.danmaku.danmaku.model.c;
import master.flame.danmaku.danmaku.model.e;

public interface DanmakuCallback {
    master.flame.danmaku.danmaku.model.android.a getDisplayer();

    void onPrepared();

    void onDanmakuSendFinish(c danmaku, DanmakuException exception);

    void onUpdateTimer(e timer);
}
