package com.yy.android.yymusic.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler whose subclasses take the messages: on the calling thread's looper, or on the
 * looper given.
 */
public class BaseMessageHandler extends Handler {

    public BaseMessageHandler() {
        super();
    }

    public BaseMessageHandler(Looper looper) {
        super(looper);
    }
}
