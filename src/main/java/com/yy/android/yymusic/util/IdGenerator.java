package com.yy.android.yymusic.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids unique within the process, for matching an async request with its answer.
 */
public final class IdGenerator {

    private static final AtomicLong COUNTER = new AtomicLong();
    private static final long START = System.currentTimeMillis();

    private IdGenerator() {
    }

    public static String nextId() {
        return START + "_" + COUNTER.incrementAndGet();
    }
}
