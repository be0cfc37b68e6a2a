/*
 * A checked exception whose state is only what its two constructors pass to Exception: a message
 * and an optional cause.
 */
package com.yy.android.yymusic.danmakusdk.exceptions;

/**
 * 发送弹幕失败的原因，交给DanmakuCallback.onDanmakuSendFinish
 */
public class DanmakuException extends Exception {

    public DanmakuException(String message) {
        super(message);
    }

    public DanmakuException(String message, Throwable cause) {
        super(message, cause);
    }
}
