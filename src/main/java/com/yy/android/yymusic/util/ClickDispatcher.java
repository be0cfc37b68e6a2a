package com.yy.android.yymusic.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes clicks on to a listener only once they have settled: each dispatch waits DELAY_MS, and a
 * new dispatch within that time replaces the waiting one, so quick repeated taps reach the
 * listener once, with the state of the last tap.
 */
public final class ClickDispatcher {

    private static final long DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ClickListener listener;
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            listener.onDispatched();
        }
    };

    public ClickDispatcher(ClickListener listener) {
        this.listener = listener;
    }

    public void dispatch() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, DELAY_MS);
    }
}
