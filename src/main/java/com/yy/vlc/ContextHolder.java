/*
 * Lazily created, process-wide holder for a single Android Context; getInstance is synchronized,
 * so concurrent first calls share one instance, while setContext and getContext are not
 * synchronized.
 */
package com.yy.vlc;

import android.content.Context;

/**
 * 保存 Context 的单例
 */
public final class ContextHolder {

    private static ContextHolder instance;

    public synchronized static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    /**
     * Null until setContext is called.
     */
    private Context context;

    public final void setContext(final Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

}
