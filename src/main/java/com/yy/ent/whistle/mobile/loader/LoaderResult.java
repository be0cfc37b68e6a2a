/*
 * Wraps a load result with the time it was created. FilterDataLoaderCallbackAdapter compares these
 * stamps to skip a result it has already delivered.
 */
package com.yy.ent.whistle.mobile.loader;

import android.os.SystemClock;

/**
 * LoaderResult<br/>
 * <li>代表一个异步任务的结果
 * <li>调用getTimestamp方法可以知道数据产生的时间
 * <li>调用getData方法，来获得所代表的异步任务的数据
 * 
 */
public final class LoaderResult<T> {

    private T data;

    private long timestamp;

    public LoaderResult(T data) {
        this.data = data;
        // SystemClock.uptimeMillis counts milliseconds since boot, not wall-clock time.
        this.timestamp = SystemClock.uptimeMillis();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final T getData() {
        return data;
    }

}
